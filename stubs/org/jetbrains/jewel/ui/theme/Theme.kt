// Stand-in for Jewel's theme values (not served by the registry): a gray ramp from dark (1) to
// light (14), and a blue default button.
package org.jetbrains.jewel.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import org.jetbrains.jewel.foundation.theme.JewelTheme
import org.jetbrains.jewel.ui.component.styling.ButtonStyle

object ThemeColorPalette {
  fun grayOrNull(index: Int): Color? = if (index in 1..14) lerp(Color(0xFF1E1F22), Color.White, (index - 1) / 13f) else null
}

val JewelTheme.colorPalette: ThemeColorPalette
  @Composable get() = ThemeColorPalette

val JewelTheme.defaultButtonStyle: ButtonStyle
  @Composable get() = ButtonStyle(background = Color(0xFF3574F0))
