/*
 * Defines the database welcome-screen card by overriding the feature key and icon that
 * WelcomeScreenFeatureUI declares.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

/**
 * Database feature card in the welcome screen.
 */
internal class GoWelcomeScreenDatabaseFeatureUI : WelcomeScreenFeatureUI() {
    /**
     * A plain string literal, so the compiler does not check its spelling.
     */
    override val featureKey: String = "database.toolwindow"
    override val icon: IconKey = GoWelcomeScreenIcons.databaseFallbackIconKey
}
