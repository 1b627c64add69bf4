/*
 * On run, action 0 hides the card view (8 is View.GONE) and calls i.a with c, while any other
 * action shows it and calls i.b with c.
 */
package unnamed

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdRunnable(val cardAdView: CardAdView, val action: Int): Runnable {
    override fun run() {
        val adView = cardAdView
        when(action) {
            0 -> {
                adView.setVisibility(8)
                adView.i.a(adView.c)
            }
            else -> {
                adView.setVisibility(View.VISIBLE)
                adView.i.b(adView.c)
            }
        }

    }
}
