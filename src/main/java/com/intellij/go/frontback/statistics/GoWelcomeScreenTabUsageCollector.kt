/*
 * Records usage of the welcome screen's Go tab as events in one group, go.welcome.screen.tab,
 * version 1. The feature button click event carries a Feature, and the three promotion banner
 * events carry a PromotionBanner. Each log method hands its value to exactly one registered event,
 * and that value's name is what the event records.
 */
package com.intellij.go.frontback.statistics

import com.intellij.internal.statistic.eventLog.CounterUsagesCollector
import com.intellij.internal.statistic.eventLog.EventFields
import com.intellij.internal.statistic.eventLog.EventLogGroup

/**
 * Counts what is used on the Go tab of the welcome screen: the feature buttons and the promotion
 * banner.
 */
object GoWelcomeScreenTabUsageCollector : CounterUsagesCollector() {
  private val GROUP = EventLogGroup("go.welcome.screen.tab", 1)

  enum class Feature { Terminal, Docker, Kubernetes, HttpClient, Database, Plugins }

  /**
   * Has the same constants as Feature but is a separate type, so a banner value cannot be passed
   * where a feature is expected.
   */
  enum class PromotionBanner { Terminal, Docker, Kubernetes, HttpClient, Database, Plugins }

  private val FEATURE_FIELD = EventFields.Enum<Feature>("feature")
  private val BANNER_FIELD = EventFields.Enum<PromotionBanner>("banner")

  /**
   * Every event is registered on the group when the object is first initialized, before any log
   * method can run.
   */
  private val BUTTON_CLICKED = GROUP.registerEvent("button.clicked", FEATURE_FIELD)
  private val PROMOTION_SHOWN = GROUP.registerEvent("promotion.shown", BANNER_FIELD)
  private val PROMOTION_BUTTON_CLICKED = GROUP.registerEvent("promotion.button.clicked", BANNER_FIELD)
  private val PROMOTION_CLOSED = GROUP.registerEvent("promotion.closed", BANNER_FIELD)

  override fun getGroup(): EventLogGroup = GROUP

  fun logWelcomeScreenTabButtonClicked(feature: Feature) = BUTTON_CLICKED.log(feature)

  fun logPromotionShown(banner: PromotionBanner) = PROMOTION_SHOWN.log(banner)

  fun logPromotionButtonClicked(banner: PromotionBanner) = PROMOTION_BUTTON_CLICKED.log(banner)

  fun logPromotionClosed(banner: PromotionBanner) = PROMOTION_CLOSED.log(banner)
}
