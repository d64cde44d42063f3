package com.intellij.go.common.frontend

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder art for the right tab's background: one solid 368 x 140 rectangle per theme, light
 * under the light theme's dark text and dark under the dark theme's light text.
 */
val goWelcomeRightTabLightBackground: ImageVector = solidBackground("GoWelcomeRightTabLightBackground", Color(0xFFDCE8FC))
val goWelcomeRightTabDarkBackground: ImageVector = solidBackground("GoWelcomeRightTabDarkBackground", Color(0xFF1B2A45))

private fun solidBackground(name: String, color: Color): ImageVector =
  ImageVector.Builder(name, 368.dp, 140.dp, 368f, 140f).path(fill = SolidColor(color)) {
    moveTo(0f, 0f)
    horizontalLineTo(368f)
    verticalLineTo(140f)
    horizontalLineTo(0f)
    close()
  }.build()
