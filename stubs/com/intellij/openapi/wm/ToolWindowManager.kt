// Stand-in for the IDE's tool windows: those the host gave the project. Activating one prints it
// and counts it; as in the IDE, that is done on the EDT only.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project
import java.awt.EventQueue

class ToolWindowManager private constructor(private val project: Project) {
  fun getToolWindow(id: String): ToolWindow? = project.toolWindows[id]

  companion object {
    fun getInstance(project: Project): ToolWindowManager = ToolWindowManager(project)
  }
}

class ToolWindow(val id: String, private val project: Project) {
  @Volatile
  var activations: Int = 0
    private set

  fun activate(runnable: Runnable?, autoFocusContents: Boolean) {
    check(EventQueue.isDispatchThread()) { "Tool window $id activated off the EDT" }
    activations++
    println("Tool window activated: $id in project $project")
    runnable?.run()
  }
}
