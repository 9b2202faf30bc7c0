/*
 * Checks that the binding classes find their views in the real layouts, matching each field's view
 * to its R.id.
 */
package com.bbetavpn.bbeta2025

import android.view.LayoutInflater
import app.ui.binding.ButtonBarBinding
import app.ui.binding.MainLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindingsInflateTheShippedLayouts() {
        val main = MainLayoutBinding.inflate(inflater)
        assertEquals(R.id.linearMiddleAnimation, main.linearMiddleAnimation.id)
        // rootView and layoutSecond are the same object: the layout's root is itself the view
        // bound as layoutSecond.
        assertSame(main.rootView, main.layoutSecond)
        assertEquals(R.id.footerTextTwo, main.footerBinding.textTwo.id)
        assertEquals(R.id.panelLayoutFour, main.panelBinding.panelLayoutFour.id)
        assertEquals(R.id.textTopExtraBold, main.textTopExtraBold.id)

        val bar = ButtonBarBinding.inflate(inflater)
        assertEquals(R.id.bottomButtonView, bar.button.id)
        assertSame(bar.rootView, bar.contentLayout)
        // inflateAlternate builds a second variant whose button carries bottomButtonAlternate
        // instead of bottomButtonView.
        assertEquals(R.id.bottomButtonAlternate, ButtonBarBinding.inflateAlternate(inflater).button.id)
    }
}
