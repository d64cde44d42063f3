// Stand-in for the IDE's welcome screen button: a clickable box filled with its style's background.
package com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.jetbrains.jewel.ui.component.styling.ButtonStyle

@Composable
fun WelcomeScreenCustomButton(onClick: () -> Unit, style: ButtonStyle, content: @Composable () -> Unit) {
  // Uses one fill in every state, unlike Jewel's button styles, which carry hovered and pressed
  // colours.
  Box(Modifier.clip(RoundedCornerShape(4.dp)).background(style.background).clickable(role = Role.Button, onClick = onClick)) {
    content()
  }
}
