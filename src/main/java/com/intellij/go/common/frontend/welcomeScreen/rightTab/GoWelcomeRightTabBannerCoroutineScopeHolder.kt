package com.intellij.go.common.frontend.welcomeScreen.rightTab

import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Holds the scope that the promotion banner reports in, so a report outlives the composition that
 * started it. A failed report does not cancel the others.
 */
object GoWelcomeRightTabBannerCoroutineScopeHolder {
  val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}

internal fun reportPromotionShown(featureType: GoWelcomeScreenTabUsageCollector.PromotionBanner) =
  GoWelcomeScreenTabUsageCollector.logPromotionShown(featureType)

internal fun reportPromotionButtonClick(featureType: GoWelcomeScreenTabUsageCollector.PromotionBanner) =
  GoWelcomeScreenTabUsageCollector.logPromotionButtonClicked(featureType)

internal fun reportPromotionClose(featureType: GoWelcomeScreenTabUsageCollector.PromotionBanner) =
  GoWelcomeScreenTabUsageCollector.logPromotionClosed(featureType)
