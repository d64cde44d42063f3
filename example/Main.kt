// The start: does the IDE's part, and no more. Reads plugin.xml through the stand-in loader, makes a
// project with a Terminal tool window, and shows the provider's header, its feature buttons and one
// promotion banner in a window, in the light theme or, with the argument "dark", the dark one.
package example

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.intellij.go.common.frontend.welcomeScreen.rightTab.GoWelcomeRightTabBanner
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector.PromotionBanner
import com.intellij.ide.plugins.PluginXml
import com.intellij.openapi.project.Project
import java.awt.image.BufferedImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.jetbrains.jewel.foundation.theme.JewelTheme
import org.jetbrains.jewel.ui.component.Icon
import org.jetbrains.jewel.ui.component.Text

/**
 * Everything except the window is built once, before the application starts. The dark theme is
 * used only when the first argument is exactly "dark"; no arguments or any other value gives the
 * light one.
 */
fun main(args: Array<String>) {
  val isDark = args.firstOrNull() == "dark"
  // The project gets only a Terminal tool window, so that is the only tool window a feature button
  // can find and activate.
  val project = Project("demo", listOf("Terminal"))
  // single() throws unless plugin.xml registers exactly one content provider. The SupervisorJob
  // keeps one failed child from cancelling the provider's other work.
  val provider = PluginXml.createContentProviders(CoroutineScope(SupervisorJob())).single()
  // The Swing icon is painted once into a 16 by 16 ARGB bitmap that Compose can draw, so anything
  // it paints beyond that size is cut off.
  val fileTypeIcon = BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)
    .also { provider.fileTypeIcon.paintIcon(null, it.graphics, 0, 0) }.toComposeImageBitmap()
  // The same vector backs both the header and the banner, chosen once from the argument.
  val background = if (isDark) provider.backgroundImageVectorDark else provider.backgroundImageVectorLight
  application {
    Window(::exitApplication, rememberWindowState(width = 420.dp, height = 680.dp), title = provider.title.get()) {
      JewelTheme(isDark) {
        Column(
          Modifier.fillMaxSize().background(if (isDark) Color(0xFF2B2D30) else Color.White).padding(16.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
          // 368 by 140 dp is the background vectors' own size, so the art fills the box exactly.
          Box(Modifier.size(368.dp, 140.dp)) {
            Image(rememberVectorPainter(background), null)
            // Box stacks its children in order, so this row of icon and titles is drawn over the
            // background image.
            Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
              Image(fileTypeIcon, null)
              Column {
                Text(provider.title.get(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(provider.secondaryTitle.get())
              }
            }
          }
          // getFeatureButtonModels is composable, so it runs again on each recomposition of this
          // column. Each click passes the window as the source component.
          for (model in provider.getFeatureButtonModels(project)) {
            Row(
              Modifier.clickable { model.onClick(project, window) }.padding(4.dp),
              horizontalArrangement = Arrangement.spacedBy(8.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Box(
                Modifier.size(28.dp).background(model.backgroundTint.takeOrElse { Color.Gray }, RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center,
              ) { Icon(model.icon, null) }
              Text(model.text)
            }
          }
          // Once the close button sets this to false, the banner leaves the composition and stays
          // away until the program restarts.
          var bannerShown by remember { mutableStateOf(true) }
          if (bannerShown) {
            // The button only prints. featureType Docker is the value the banner's usage events
            // record.
            GoWelcomeRightTabBanner(
              imageVector = background,
              closeButtonHint = "Close",
              onCloseClick = { bannerShown = false },
              title = "Run your app in a container",
              description = "Build and start it from the Docker tool window.",
              buttonText = "Try Docker",
              width = 240.dp,
              onButtonClick = { println("Banner button clicked") },
              featureType = PromotionBanner.Docker,
            )
          }
        }
      }
    }
  }
}
