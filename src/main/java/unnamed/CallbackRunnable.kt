/*
 * Packs one receiver and a task id into a Runnable: id 19 forwards a back press to a
 * sentence-selection activity, id 23 shows a random typing sentence, and any other id does
 * nothing.
 */
package unnamed

import com.lorvirio.sleepwell.activity.SelectSentenceActivity
import com.lorvirio.sleepwell.mission.TypingActivity
import com.lorvirio.sleepwell.model.TypingModel

import java.util.Random

/**
 * Runnable that carries a single captured value and runs the task selected by [tid].
 */
class CallbackRunnable(
    @JvmField val receiver: Any?,
    @JvmField val tid: Int,
) : Runnable {

    override fun run() {
        when (tid) {
            19 -> (receiver as SelectSentenceActivity).onBackPressed()
            23 -> {
                val activity = receiver as TypingActivity
                // Random.nextInt throws on a zero bound, so an empty list is skipped; with 5
                // sentences the index falls in 0..4.
                if (activity.sentences.size > 0) {
                    val index = Random().nextInt(activity.sentences.size)
                    val text = (activity.sentences[index] as TypingModel).text
                    activity.binding.tvSentence.setText(text)
                }
            }
        }
    }
}
