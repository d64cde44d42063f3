/*
 * Defines the Docker welcome-screen card by overriding the feature key and icon of
 * WelcomeScreenFeatureUI.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

/**
 * Docker feature card in the welcome screen.
 */
internal class GoWelcomeScreenDockerFeatureUI : WelcomeScreenFeatureUI() {
    override val featureKey: String = "docker.toolwindow"
    /**
     * Comes from GoWelcomeScreenIcons, as do the database, Kubernetes and terminal cards.
     */
    override val icon: IconKey = GoWelcomeScreenIcons.dockerFallbackIconKey
}
