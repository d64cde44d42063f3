/*
 * Defines the terminal welcome-screen card by overriding the feature key and icon of
 * WelcomeScreenFeatureUI.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

/**
 * Terminal feature card in the welcome screen.
 */
internal class GoWelcomeScreenTerminalFeatureUI : WelcomeScreenFeatureUI() {
    override val featureKey: String = "terminal.toolwindow"
    /**
     * Like the database, Docker and Kubernetes cards, the icon comes from GoWelcomeScreenIcons.
     */
    override val icon: IconKey = GoWelcomeScreenIcons.terminalFallbackIconKey
}
