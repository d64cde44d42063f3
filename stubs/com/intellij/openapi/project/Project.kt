// Stand-in for the IDE's project: a name and the tool windows that the host gave it.
package com.intellij.openapi.project

import com.intellij.openapi.wm.ToolWindow

class Project(val name: String, toolWindowIds: List<String> = emptyList()) {
  val toolWindows: Map<String, ToolWindow> = toolWindowIds.associateWith { ToolWindow(it, this) }

  override fun toString(): String = name
}
