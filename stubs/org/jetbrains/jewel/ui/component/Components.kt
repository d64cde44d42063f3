// Stand-in for Jewel's components (not served by the registry), over Compose Foundation: text in
// the theme's foreground, an SVG icon from the classpath, and a clickable icon button.
package org.jetbrains.jewel.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import org.jetbrains.jewel.bridge.retrieveColorOrUnspecified
import org.jetbrains.jewel.ui.icon.IconKey

@Composable
fun Text(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  fontSize: TextUnit = TextUnit.Unspecified,
  fontWeight: FontWeight? = null,
  textAlign: TextAlign = TextAlign.Unspecified,
  lineHeight: TextUnit = TextUnit.Unspecified,
) {
  val textColor = color.takeOrElse { retrieveColorOrUnspecified("*.foreground") }
  BasicText(text, modifier, TextStyle(textColor, fontSize, fontWeight, textAlign = textAlign, lineHeight = lineHeight))
}

@Composable
fun Icon(key: IconKey, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
  val colorFilter = if (tint.isSpecified) ColorFilter.tint(tint) else null
  // Loads the key's single path under every theme, whereas Jewel can pick an icon's dark variant.
  Image(painterResource(key.path), contentDescription, modifier, colorFilter = colorFilter)
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
  // Draws no hover or pressed background, unlike Jewel's IconButton, which takes these from its
  // style.
  Box(modifier.clickable(role = Role.Button, onClick = onClick), contentAlignment = Alignment.Center) {
    content()
  }
}
