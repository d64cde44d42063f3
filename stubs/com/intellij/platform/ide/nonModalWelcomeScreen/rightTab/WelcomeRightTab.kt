// Stand-in for the IDE's welcome screen right tab API: what the project's provider and cards
// implement and call. Features are the cards that META-INF/plugin.xml registers; opening one prints
// it and remembers it.
package com.intellij.platform.ide.nonModalWelcomeScreen.rightTab

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.intellij.ide.plugins.PluginXml
import com.intellij.openapi.project.Project
import com.intellij.platform.project.ProjectId
import java.awt.Component
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Supplier
import javax.swing.Icon
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.jewel.foundation.theme.JewelTheme
import org.jetbrains.jewel.ui.icon.IconKey

interface WelcomeRightTabContentProvider {
  val coroutineScope: CoroutineScope
  val backgroundImageVectorLight: ImageVector
  val backgroundImageVectorDark: ImageVector
  val fileTypeIcon: Icon
  val title: Supplier<String>
  val secondaryTitle: Supplier<String>
  val isDisableOptionVisible: Boolean

  @Composable
  fun getFeatureButtonModels(project: Project): List<FeatureButtonModel>

  fun getPluginProvidedFeature(featureKey: String): WelcomeScreenFeatureUI? =
    PluginXml.features.firstOrNull { it.featureKey == featureKey }

  class FeatureButtonModel(
    val text: String,
    val icon: IconKey,
    val backgroundTint: Color = Color.Unspecified,
    val onClick: (project: Project, source: Component?) -> Unit,
  )
}

abstract class WelcomeScreenFeatureUI {
  abstract val featureKey: String
  abstract val icon: IconKey
}

class WelcomeScreenFeatureApi private constructor() {
  val opened: MutableList<Pair<ProjectId, String>> = CopyOnWriteArrayList()

  fun onClick(projectId: ProjectId, featureKey: String) {
    println("Feature opened: $featureKey in project ${projectId.value}")
    opened += projectId to featureKey
  }

  companion object {
    private val instance = WelcomeScreenFeatureApi()

    fun getInstance(): WelcomeScreenFeatureApi = instance
  }
}

object WelcomeScreenRightTab {
  /** Picks the colour for the current theme; the stand-in has no high-contrast theme. */
  @Composable
  fun color(light: Color, dark: Color, highContrast: Color): Color = if (JewelTheme.isDark) dark else light
}
