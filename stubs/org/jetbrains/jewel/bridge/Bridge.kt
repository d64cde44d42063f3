// Stand-in for Jewel's bridge to the IDE's colours (not served by the registry): the theme's
// foreground, and Color.Unspecified for any other key.
package org.jetbrains.jewel.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.jetbrains.jewel.foundation.theme.JewelTheme

@Composable
fun retrieveColorOrUnspecified(key: String): Color = when {
  key != "*.foreground" -> Color.Unspecified
  JewelTheme.isDark -> Color(0xFFDFE1E5)
  else -> Color(0xFF1E1F22)
}
