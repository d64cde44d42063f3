/*
 * Builds the content provider through the plug-in loader stub with its own scope, then checks the
 * provider's header texts and its six feature button models. It then clicks the Docker and
 * Terminal models and checks three results: the usage event, the feature opening recorded by
 * WelcomeScreenFeatureApi, and the Terminal tool window's activation count. The models are read
 * inside setContent because getFeatureButtonModels is composable.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.v2.runComposeUiTest
import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector
import com.intellij.ide.plugins.PluginXml
import com.intellij.openapi.project.Project
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeRightTabContentProvider.FeatureButtonModel
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureApi
import com.intellij.platform.project.ProjectId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import org.jetbrains.jewel.ui.icons.AllIconsKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class GoWelcomeRightTabContentProviderTest {
  @Test
  fun providerFromPluginXmlGivesHeaderAndButtonsWhoseClicksReachTheIde() = runComposeUiTest {
    // The test keeps this scope so that clickAndWait can join the work the provider launches in
    // it.
    val scope = CoroutineScope(SupervisorJob())
    val provider = PluginXml.createContentProviders(scope).single()
    assertEquals("Get started with Go", provider.title.get())
    assertEquals("Tools to build, run and ship your Go project", provider.secondaryTitle.get())
    assertFalse(provider.isDisableOptionVisible)

    val project = Project("demo", listOf("Terminal"))
    lateinit var models: List<FeatureButtonModel>
    setContent { models = provider.getFeatureButtonModels(project) }
    // Lets the composition run, so models is set before it is read.
    waitForIdle()
    assertEquals(listOf("Terminal", "Docker", "Kubernetes", "HTTP Client", "Database", "Plugins"), models.map { it.text })
    val icons = GoWelcomeScreenIcons
    assertEquals(
      listOf(icons.terminalFallbackIconKey, icons.dockerFallbackIconKey, icons.kubernetesFallbackIconKey,
        AllIconsKeys.Javaee.WebService, icons.databaseFallbackIconKey, AllIconsKeys.Nodes.Plugin),
      models.map { it.icon })
    val blue = Color(0xFF6B97EE)
    // Docker and Kubernetes have no tint, while the other four share one blue.
    assertEquals(listOf(blue, Color.Unspecified, Color.Unspecified, blue, blue, blue), models.map { it.backgroundTint })

    // Both logs are singletons, so they are cleared before the clicks; last() and the equality
    // checks then see only these clicks.
    val logged = GoWelcomeScreenTabUsageCollector.getGroup().logged.apply { clear() }
    val opened = WelcomeScreenFeatureApi.getInstance().opened.apply { clear() }
    val terminal = project.toolWindows.getValue("Terminal")
    suspend fun clickAndWait(model: FeatureButtonModel, event: String) {
      model.onClick(project, null)
      // Checked before joining, so the usage event must already be logged when onClick returns.
      assertEquals(event, logged.last())
      scope.coroutineContext.job.children.toList().joinAll()
    }
    clickAndWait(models[1], "go.welcome.screen.tab.button.clicked feature=Docker")
    assertEquals(listOf(ProjectId("demo") to "docker.toolwindow"), opened)
    // Opening Docker records the feature with the project id "demo" but leaves the Terminal tool
    // window untouched.
    assertEquals(0, terminal.activations)
    clickAndWait(models[0], "go.welcome.screen.tab.button.clicked feature=Terminal")
    assertEquals(ProjectId("demo") to "terminal.toolwindow", opened.last())
    // The stub counts an activation only on the Swing event thread, so a count of 1 shows the
    // provider's launched work activated Terminal there.
    assertEquals(1, terminal.activations)
  }
}
