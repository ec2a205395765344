/*
 * Checks every layout the generated DataBinderMapperImpl knows. Its InnerLayoutIdLookup.sKeys map,
 * read by reflection, links tags such as "layout/x_0" to layout ids. The first test inflates each
 * one through DataBindingUtil and checks the binding class name and its public view fields. The
 * second test inflates every file in res/layout that is not in that map. Both use a context
 * wrapped in AppTheme so theme attributes resolve.
 */
package com.raltazo.yipinkaiyuan

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /** Every layout the app's mapper knows inflates into its own binding, with every field set. */
    @Test
    fun every_mapped_layout_binds_its_views() {
        val lookup = Class.forName("com.raltazo.yipinkaiyuan.DataBinderMapperImpl\$InnerLayoutIdLookup")
        @Suppress("UNCHECKED_CAST")
        val keys = lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        // The count is pinned, so adding or removing a bound layout means updating it.
        assertEquals(72, keys.size)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for ((tag, id) in keys) {
            // "layout/activity_main_0" becomes "activity_main", and then "ActivityMainBindingImpl"
            // at the class-name step.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            assertNotNull(name, binding)
            val cls = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, cls, binding.javaClass.simpleName)
            // The superclass is the generated binding that declares the public view and
            // nested-binding fields; the Impl must fill all of them.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }

    /** Every plain layout of the app inflates with the view classes it names. */
    @Test
    fun every_plain_layout_inflates() {
        val lookup = Class.forName("com.raltazo.yipinkaiyuan.DataBinderMapperImpl\$InnerLayoutIdLookup")
        @Suppress("UNCHECKED_CAST")
        val bound = (lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>).values
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory, the module root. Each file name is turned
        // into its R.layout id by reflection.
        val plain = java.io.File("src/main/res/layout").list()!!.map { R.layout::class.java.getField(it.removeSuffix(".xml")).getInt(null) }
            .filter { it !in bound }
        assertEquals(36 + 2, plain.size) // and the framework's loading dialog and title bar
        // With attachToRoot true, inflate returns the FrameLayout, so a failing layout shows up as
        // an exception from inflation.
        plain.forEach { assertNotNull(inflater.inflate(it, android.widget.FrameLayout(context), true)) }
    }
}
