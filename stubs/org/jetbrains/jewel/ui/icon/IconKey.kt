// Stand-in for Jewel's icon key (not served by the registry): the classpath path of an SVG icon.
package org.jetbrains.jewel.ui.icon

class IconKey(val path: String)
