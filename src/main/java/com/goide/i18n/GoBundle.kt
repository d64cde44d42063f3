/*
 * Looks up localized texts in the messages.GoBundle resource bundle, which is loaded on first use,
 * and fills their placeholders with MessageFormat.
 */
package com.goide.i18n

import java.text.MessageFormat
import java.util.ResourceBundle
import java.util.function.Supplier

/**
 * Localized texts of the plug-in, read from messages/GoBundle.properties.
 */
object GoBundle {
  private val bundle: ResourceBundle by lazy { ResourceBundle.getBundle("messages.GoBundle") }

  fun message(key: String, vararg params: Any): String = MessageFormat.format(bundle.getString(key), *params)

  /**
   * Formatting waits until each get(), so the text is looked up only then.
   */
  fun messagePointer(key: String, vararg params: Any): Supplier<String> = Supplier { message(key, *params) }
}
