// Stand-in for the IDE's icon set: a plain Swing icon, one solid shape, for each entry used.
package com.intellij.icons

import java.awt.Color
import java.awt.Component
import java.awt.Graphics
import javax.swing.Icon

object AllIcons {
  object General {
    val Settings: Icon = object : Icon {
      override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
        g.color = Color(0x6F737A)
        g.fillOval(x + 1, y + 1, 14, 14)
      }

      override fun getIconWidth(): Int = 16

      override fun getIconHeight(): Int = 16
    }
  }
}
