/*
 * Tests the promotion banner composable. The first test composes a banner and checks its size,
 * texts and one pixel. It then checks the usage events for shown, button click and close, in that
 * order. The second test checks that a banner given neither picture fails to compose. Reports are
 * made in the holder's shared scope, so every read of the log first waits for that scope's running
 * jobs.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.unit.dp
import com.intellij.go.common.frontend.goWelcomeRightTabLightBackground
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector.PromotionBanner
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class GoWelcomeRightTabBannerTest {
  /**
   * The group is a singleton, so this list is shared with every other test that logs to it in the
   * same JVM.
   */
  private val logged = GoWelcomeScreenTabUsageCollector.getGroup().logged

  /** The reports made so far, once the holder's scope has finished them. */
  private suspend fun reports(): List<String> {
    // Joins only the children that exist at this moment. This is needed because reports run
    // asynchronously in the holder's scope, and reading at once could miss them.
    GoWelcomeRightTabBannerCoroutineScopeHolder.scope.coroutineContext.job.children.toList().joinAll()
    return logged.toList()
  }

  @Test
  fun bannerShowsItsPictureAndTextsAndReportsShownButtonClickAndClose() = runComposeUiTest {
    // Cleared first so that the counts and the first-element check see only this test's events.
    logged.clear()
    val calls = mutableListOf<String>()
    setContent {
      GoWelcomeRightTabBanner(
        modifier = Modifier.testTag("banner"),
        imageVector = goWelcomeRightTabLightBackground,
        painter = ColorPainter(Color.Red),
        closeButtonHint = "Hide",
        onCloseClick = { calls += "close" },
        title = "Ship it",
        description = "Build an image of your app",
        buttonText = "Try it",
        width = 240.dp,
        onButtonClick = { calls += "button" },
        featureType = PromotionBanner.Docker,
      )
    }
    // The caller's modifier goes on the banner's container, and on nothing inside it.
    onNodeWithTag("banner").assertWidthIsEqualTo(368.dp)
    onNodeWithText("Ship it").assertExists()
    onNodeWithText("Build an image of your app").assertExists()
    // Both imageVector and painter are passed. A red pixel two pixels in from the bottom-right
    // corner shows that the painter's colour is what is drawn there.
    val picture = onRoot().captureToImage().toPixelMap()
    assertEquals(Color.Red, picture[picture.width - 2, picture.height - 2])
    // Exactly one event after the first composition means the shown event is reported once.
    assertEquals(listOf("go.welcome.screen.tab.promotion.shown banner=Docker"), reports())

    onNodeWithText("Try it").performClick()
    // The list holds only "button", so the button click did not trigger onCloseClick.
    assertEquals(listOf("button"), calls)
    assertEquals("go.welcome.screen.tab.promotion.button.clicked banner=Docker", reports().last())

    // The close button is found by its content description, which is the closeButtonHint passed
    // in.
    onNodeWithContentDescription("Hide").performClick()
    assertEquals(listOf("button", "close"), calls)
    assertEquals("go.welcome.screen.tab.promotion.closed banner=Docker", reports().last())
    // Three events in all show that the recompositions caused by the clicks reported no second
    // shown event.
    assertEquals(3, logged.size)
  }

  @Test
  fun bannerWithNeitherPictureThrows() = runComposeUiTest {
    // Omitting both imageVector and painter must make the banner throw IllegalArgumentException
    // while composing, and that exception reaches the test through setContent.
    assertThrows(IllegalArgumentException::class.java) {
      setContent {
        GoWelcomeRightTabBanner(
          closeButtonHint = "Hide", onCloseClick = {}, title = "", description = "", buttonText = "",
          width = 240.dp, onButtonClick = {}, featureType = PromotionBanner.Docker,
        )
      }
    }
  }
}
