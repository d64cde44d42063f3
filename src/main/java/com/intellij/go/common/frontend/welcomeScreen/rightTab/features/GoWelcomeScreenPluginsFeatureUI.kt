/*
 * Defines the Plugins welcome-screen card by overriding the feature key and icon of
 * WelcomeScreenFeatureUI.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey
import org.jetbrains.jewel.ui.icons.AllIconsKeys

/**
 * Plugins feature card in the welcome screen.
 */
internal class GoWelcomeScreenPluginsFeatureUI : WelcomeScreenFeatureUI() {
    override val featureKey: String = "plugins.settings"
    /**
     * A platform icon from AllIconsKeys rather than one from GoWelcomeScreenIcons.
     */
    override val icon: IconKey = AllIconsKeys.Nodes.Plugin
}
