/*
 * Supplies the Go content for the non-modal welcome screen's right tab: light and dark background
 * images, an icon, localized titles and a list of feature buttons. Each button exists only when
 * getPluginProvidedFeature returns a feature for its key, so features that are not available
 * simply drop out of the tab. A click first logs the button to the usage collector, then launches
 * a coroutine in the provider's scope. That coroutine asks WelcomeScreenFeatureApi to run the
 * feature for the project and, for the terminal only, activates a tool window on the EDT
 * afterwards.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.goide.i18n.GoBundle
import com.intellij.go.common.frontend.goWelcomeRightTabDarkBackground
import com.intellij.go.common.frontend.goWelcomeRightTabLightBackground
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector.Feature
import com.intellij.icons.AllIcons
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeRightTabContentProvider
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeRightTabContentProvider.FeatureButtonModel
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureApi
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenRightTab
import com.intellij.platform.project.projectId
import java.util.function.Supplier
import javax.swing.Icon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lookup keys for getPluginProvidedFeature; a null result for a key omits that button rather than
 * showing a disabled one.
 */
private const val terminalFeatureKey: String = "terminal.toolwindow"
private const val dockerFeatureKey: String = "docker.toolwindow"
private const val kubernetesFeatureKey: String = "kubernetes.toolwindow"
private const val httpClientFeatureKey: String = "http.client.scratch"
private const val databaseFeatureKey: String = "database.toolwindow"
private const val pluginsFeatureKey: String = "plugins.settings"

/**
 * Every click coroutine launched by statisticsAwareOnClick runs in this scope.
 */
class GoWelcomeRightTabContentProvider(
  override val coroutineScope: CoroutineScope,
) : WelcomeRightTabContentProvider {
  override val backgroundImageVectorLight: ImageVector = goWelcomeRightTabLightBackground
  override val backgroundImageVectorDark: ImageVector = goWelcomeRightTabDarkBackground

  override val fileTypeIcon: Icon = AllIcons.General.Settings

  override val title: Supplier<String> = GoBundle.messagePointer("go.non.modal.welcome.screen.right.tab.header")
  override val secondaryTitle: Supplier<String> = GoBundle.messagePointer("go.non.modal.welcome.screen.right.tab.secondary.header")

  override val isDisableOptionVisible: Boolean = false

  /**
   * The getter is composable, so it is re-evaluated on each read during composition, and
   * WelcomeScreenRightTab.color chooses among the three candidates; the Docker and Kubernetes
   * buttons leave the tint at the model's default.
   */
  private val blueTint: Color
    @Composable get() =
      WelcomeScreenRightTab.color(
        Color(0xFF6B97EE),
        Color(0xFF3574F0),
        Color(0xFF548AF7),
      )

  /**
   * Because each remember call sits inside a let that runs only for a non-null feature, the set of
   * remembered slots depends on which features are available.
   */
  @Composable
  override fun getFeatureButtonModels(project: Project): List<FeatureButtonModel> {
    // This lambda uses the project passed at click time, so project is not a remember key, unlike
    // the other buttons that capture the composed project.
    val terminal = getPluginProvidedFeature(terminalFeatureKey)?.let { feature ->
      FeatureButtonModel(
        text = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.terminal"),
        icon = feature.icon,
        backgroundTint = blueTint,
        onClick = remember(this, feature) {
          { project, _ ->
            feature.statisticsAwareOnClick(
              project = project,
              featureCollectorKey = Feature.Terminal,
              fallbackToolWindowId = "Terminal",
            )
          }
        },
      )
    }

    // The click arguments are ignored here; project is a remember key so that a different project
    // recreates the lambda instead of keeping a stale capture.
    val docker = getPluginProvidedFeature(dockerFeatureKey)?.let { feature ->
      FeatureButtonModel(
        text = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.docker"),
        icon = feature.icon,
        onClick = remember(this, feature, project) {
          { _, _ ->
            feature.statisticsAwareOnClick(
              project = project,
              featureCollectorKey = Feature.Docker,
            )
          }
        },
      )
    }

    val kubernetes = getPluginProvidedFeature(kubernetesFeatureKey)?.let { feature ->
      FeatureButtonModel(
        text = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.kubernetes"),
        icon = feature.icon,
        onClick = remember(this, feature, project) {
          { _, _ ->
            feature.statisticsAwareOnClick(
              project = project,
              featureCollectorKey = Feature.Kubernetes,
            )
          }
        }
      )
    }

    val httpClient = getPluginProvidedFeature(httpClientFeatureKey)?.let { feature ->
      FeatureButtonModel(
        text = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.http.client"),
        icon = feature.icon,
        backgroundTint = blueTint,
        onClick = remember(this, feature, project) {
          { _, _ ->
            feature.statisticsAwareOnClick(
              project = project,
              featureCollectorKey = Feature.HttpClient,
            )
          }
        },
      )
    }

    val databaseTool = getPluginProvidedFeature(databaseFeatureKey)?.let { feature ->
      FeatureButtonModel(
        text = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.database"),
        icon = feature.icon,
        backgroundTint = blueTint,
        onClick = remember(this, feature, project) {
          { _, _ ->
            feature.statisticsAwareOnClick(
              project = project,
              featureCollectorKey = Feature.Database,
            )
          }
        },
      )
    }

    val plugins = getPluginProvidedFeature(pluginsFeatureKey)?.let { feature ->
      FeatureButtonModel(
        text = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.plugins"),
        icon = feature.icon,
        backgroundTint = blueTint,
        onClick = remember(this, feature, project) {
          { _, _ ->
            feature.statisticsAwareOnClick(
              project = project,
              featureCollectorKey = Feature.Plugins,
            )
          }
        },
      )
    }

    // The order is fixed and nulls are skipped; for example, with Docker and Kubernetes
    // unavailable the result is terminal, HTTP client, database, plugins.
    return listOfNotNull(terminal, docker, kubernetes, httpClient, databaseTool, plugins)
  }

  /**
   * Shared click handler for all six buttons; the receiver supplies featureKey, and
   * fallbackToolWindowId is non-null only for the terminal.
   */
  private fun WelcomeScreenFeatureUI.statisticsAwareOnClick(
    project: Project,
    featureCollectorKey: GoWelcomeScreenTabUsageCollector.Feature,
    fallbackToolWindowId: String? = null,
  ) {
    // Logged synchronously before the launch, so the click is counted even if the coroutine never
    // completes.
    GoWelcomeScreenTabUsageCollector.logWelcomeScreenTabButtonClicked(featureCollectorKey)
    coroutineScope.launch {
      // The feature action runs first, and the fallback step below waits for this call to return.
      WelcomeScreenFeatureApi.getInstance().onClick(project.projectId(), featureKey)

      // after the feature action, also show the fallback tool window if one is given
      if (fallbackToolWindowId != null) {
        // Tool window access is switched to the EDT; a missing tool window yields null and nothing
        // is activated, and true requests focus for its contents.
        withContext(Dispatchers.EDT) {
          ToolWindowManager.getInstance(project).getToolWindow(fallbackToolWindowId)?.activate(null, true)
        }
      }

    }
  }
}
