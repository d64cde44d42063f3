package com.intellij.go.common.frontend.welcomeScreen

import org.jetbrains.jewel.ui.icon.IconKey

/**
 * Icons of the welcome screen's feature cards, used when the feature's own plug-in gives none.
 */
object GoWelcomeScreenIcons {
  val terminalFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/terminal.svg")
  val dockerFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/docker.svg")
  val kubernetesFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/kubernetes.svg")
  val databaseFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/database.svg")
}
