/*
 * Defines the Kubernetes welcome-screen card by overriding the feature key and icon of
 * WelcomeScreenFeatureUI.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

/**
 * Kubernetes feature card in the welcome screen.
 */
internal class GoWelcomeScreenKubernetesFeatureUI : WelcomeScreenFeatureUI() {
    /**
     * Uses the same ".toolwindow" ending as the database, Docker and terminal keys.
     */
    override val featureKey: String = "kubernetes.toolwindow"
    override val icon: IconKey = GoWelcomeScreenIcons.kubernetesFallbackIconKey
}
