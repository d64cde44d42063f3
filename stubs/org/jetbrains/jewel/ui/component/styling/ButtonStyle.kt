// Stand-in for Jewel's button style (not served by the registry): the button's background.
package org.jetbrains.jewel.ui.component.styling

import androidx.compose.ui.graphics.Color

class ButtonStyle(val background: Color)
