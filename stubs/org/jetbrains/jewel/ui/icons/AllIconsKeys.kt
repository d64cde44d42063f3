// Stand-in for Jewel's keys to the IDE's icons (not served by the registry): the entries used, each
// a placeholder SVG under stubs/icons.
package org.jetbrains.jewel.ui.icons

import org.jetbrains.jewel.ui.icon.IconKey

object AllIconsKeys {
  object Actions {
    val Close: IconKey = IconKey("icons/close.svg")
  }

  object Javaee {
    val WebService: IconKey = IconKey("icons/webService.svg")
  }

  object Nodes {
    val Plugin: IconKey = IconKey("icons/plugin.svg")
  }
}
