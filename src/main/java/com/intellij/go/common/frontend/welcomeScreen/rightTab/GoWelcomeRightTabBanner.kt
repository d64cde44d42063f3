package com.intellij.go.common.frontend.welcomeScreen.rightTab

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.components.WelcomeScreenCustomButton
import kotlinx.coroutines.launch
import org.jetbrains.jewel.bridge.retrieveColorOrUnspecified
import org.jetbrains.jewel.foundation.theme.JewelTheme
import org.jetbrains.jewel.ui.component.Icon
import org.jetbrains.jewel.ui.component.IconButton
import org.jetbrains.jewel.ui.component.Text
import org.jetbrains.jewel.ui.component.styling.ButtonStyle
import org.jetbrains.jewel.ui.icons.AllIconsKeys
import org.jetbrains.jewel.ui.theme.colorPalette
import org.jetbrains.jewel.ui.theme.defaultButtonStyle

/**
 * Displays a promotional banner in the Golang Welcome screen's right tab.
 *
 * This is the main UI component for showing promotions. It combines:
 * - A background image (vector or painter)
 * - A title and description text
 * - A call-to-action button
 * - A close button
 *
 * The component also handles automatic analytics tracking:
 * - Logs when the banner is shown (impressions)
 * - Logs when the button is clicked
 * - Logs when the banner is closed
 *
 * @param modifier Modifier to apply to the banner container
 * @param imageVector Optional vector image to use as the banner background
 * @param painter Optional painter to use as the banner background (alternative to imageVector)
 * @param closeButtonHint Tooltip text for the close button
 * @param onCloseClick Callback when the close button is clicked
 * @param title Banner title text
 * @param description Banner description text
 * @param buttonText Text to display on the call-to-action button
 * @param width Width constraint for the title/description text
 * @param onButtonClick Callback when the call-to-action button is clicked
 * @param buttonStyle Button style (defaults to JewelTheme's default button style)
 * @param featureType The type of promotion for analytics tracking
 *
 * @throws IllegalArgumentException if neither imageVector nor painter is provided
 */
@Composable
fun GoWelcomeRightTabBanner(
  modifier: Modifier = Modifier,
  imageVector: ImageVector? = null,
  painter: Painter? = null,
  closeButtonHint: String,
  onCloseClick: () -> Unit,
  title: String,
  description: String,
  buttonText: String,
  width: Dp,
  onButtonClick: () -> Unit,
  buttonStyle: ButtonStyle = JewelTheme.defaultButtonStyle,
  featureType: GoWelcomeScreenTabUsageCollector.PromotionBanner
) {
  // Validate that an image source was provided
  require(imageVector != null || painter != null) {
    "Either imageVector or painter must be provided"
  }

  // Track banner impressions when first shown
  LaunchedEffect(Unit) {
    // Launched in the holder's scope, not the effect's own scope, so the report is not tied to the
    // effect's job. LaunchedEffect(Unit) fires once each time the banner enters composition, not
    // on every recomposition.
    GoWelcomeRightTabBannerCoroutineScopeHolder.scope.launch {
      reportPromotionShown(featureType)
    }
  }

  // Retrieve current theme colors
  val fontColor = retrieveColorOrUnspecified("*.foreground")
  // The button label stays white on every theme, unlike the title and description, which follow
  // "*.foreground".
  val buttonForegroundColor = Color.White
  // Gray index 11 on dark themes and 6 on light ones. Falls back to white when the palette has no
  // entry at that index.
  val crossForegroundColor = (if (JewelTheme.isDark) JewelTheme.colorPalette.grayOrNull(11) else JewelTheme.colorPalette.grayOrNull(6)) ?: Color.White

  // Main banner container with fixed size
  Box(
    modifier.size(368.dp, 140.dp)
  ) {
    // ======== BACKGROUND IMAGE ========
    val actualPainter = painter ?: imageVector?.let { rememberVectorPainter(it) }
    // Never null after the require above. When both sources are given, painter wins and
    // imageVector is ignored.
    actualPainter?.let {
      Image(
        painter = it,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.Center
      )
    }

    // ======== CLOSE BUTTON (top right) ========
    Box(modifier = Modifier.align(Alignment.TopEnd).padding(top = 6.dp, end = 8.dp)) {
      IconButton(
        onClick = {
          // Track close button clicks
          GoWelcomeRightTabBannerCoroutineScopeHolder.scope.launch {
            // The report goes to the holder's scope before onCloseClick runs. onCloseClick does
            // not wait for it.
            reportPromotionClose(featureType)
          }
          onCloseClick()
        }
      ) {
        // Fixed at 16 dp. closeButtonHint is its accessible description.
        Icon(
          key = AllIconsKeys.Actions.Close,
          contentDescription = closeButtonHint,
          modifier = Modifier.size(16.dp),
          tint = crossForegroundColor
        )
      }
    }

    // ======== TEXT CONTENT (top left) ========
    Box(
      modifier = Modifier.wrapContentSize(Alignment.Center).padding(12.dp).align(Alignment.TopStart)
    ) {
      // The title and description wrap at the caller's width. The banner box itself stays 368 x
      // 140 dp.
      Column(
        modifier = Modifier.width(width),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
      ) {
        // Title
        Text(
          text = title,
          color = fontColor,
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Start,
          lineHeight = 20.sp
        )

        // Description
        Text(
          text = description,
          color = fontColor,
          fontSize = 13.sp,
          textAlign = TextAlign.Start,
          lineHeight = 16.sp
        )
      }
    }

    // ======== CALL-TO-ACTION BUTTON (bottom left) ========
    Box(modifier = Modifier.align(Alignment.BottomStart).padding(12.dp)) {
      Row(
        modifier = Modifier.padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        WelcomeScreenCustomButton(
          onClick = {
            // Track button clicks
            GoWelcomeRightTabBannerCoroutineScopeHolder.scope.launch {
              // The click is reported in the holder's scope, then onButtonClick runs at once
              // without waiting for it.
              reportPromotionButtonClick(featureType)
            }
            onButtonClick()
          },
          style = buttonStyle
        ) {
          Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // The CTA label uses the same 13 sp / 16 sp sizing as the description text.
            Text(
              text = buttonText,
              color = buttonForegroundColor,
              fontSize = 13.sp,
              lineHeight = 16.sp,
            )
          }
        }
      }
    }
  }
}
