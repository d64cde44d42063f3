// Stand-in for the IDE's plug-in loader: reads META-INF/plugin.xml from the classpath and creates
// the classes that its extensions register, as the IDE would.
package com.intellij.ide.plugins

import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeRightTabContentProvider
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import org.w3c.dom.Element

object PluginXml {
  private val document by lazy {
    // Reads only the first META-INF/plugin.xml on the classpath, whereas the IDE loads every
    // installed plug-in's descriptor.
    PluginXml::class.java.getResourceAsStream("/META-INF/plugin.xml").use {
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it)
    }
  }

  private fun implementations(tag: String): List<Class<*>> {
    val nodes = document.getElementsByTagName(tag)
    return (0 until nodes.length).map { Class.forName((nodes.item(it) as Element).getAttribute("implementation")) }
  }

  val features: List<WelcomeScreenFeatureUI> by lazy {
    implementations("welcomeScreenFeature").map { it.getDeclaredConstructor().newInstance() as WelcomeScreenFeatureUI }
  }

  fun createContentProviders(scope: CoroutineScope): List<WelcomeRightTabContentProvider> =
    implementations("welcomeRightTabContentProvider").map {
      it.getConstructor(CoroutineScope::class.java).newInstance(scope) as WelcomeRightTabContentProvider
    }
}
