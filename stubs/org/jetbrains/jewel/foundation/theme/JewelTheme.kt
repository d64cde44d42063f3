// Stand-in for Jewel's theme (not served by the registry): only whether the theme is dark, set by
// the JewelTheme(isDark) wrapper.
package org.jetbrains.jewel.foundation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

private val LocalIsDark = staticCompositionLocalOf { false }

object JewelTheme {
  val isDark: Boolean
    @Composable get() = LocalIsDark.current
}

/** Shows [content] in the light theme, or in the dark one when [isDark]. */
@Composable
fun JewelTheme(isDark: Boolean, content: @Composable () -> Unit) {
  CompositionLocalProvider(LocalIsDark provides isDark, content = content)
}
