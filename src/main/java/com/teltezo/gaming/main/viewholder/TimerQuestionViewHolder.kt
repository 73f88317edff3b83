/*
 * Binds one prediction-question card in a list and drives a countdown on the card at adapter
 * position 0. loadData first resets the countdown views, then hides everything for Upcoming
 * questions; for any other status it fills the text, the options grid and the card tint. For
 * expanded cards it then picks the Open, Locked or Resolved layout, and for collapsed ones it
 * shows only the open button. Each bind also stores this holder in QuestionsTimer.updateTimer,
 * replacing any holder stored there before. The timer callbacks set isOptionClickable, and that
 * flag decides whether option taps reach onOptionsItemClicked; onTimerFinished also changes the
 * stored questionData. mJsonObject and recyclerView come from outside and must be set before
 * loadData for the labels and scrolling to take effect.
 */
package com.teltezo.gaming.main.viewholder

import android.os.CountDownTimer
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.enums.QuestionNoStatusEnum
import com.teltezo.gaming.main.adapter.PredictionOptionsAdapter
import com.teltezo.gaming.repository.models.api.questions.OptionsItem
import com.teltezo.gaming.repository.models.api.questions.QuestionsValueItem
import com.teltezo.gaming.repository.models.api.usersprediction.QuestionDetailsItem
import com.teltezo.gaming.utils.QuestionsTimer
import com.teltezo.gaming.utils.Utils
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

import org.json.JSONObject

class TimerQuestionViewHolder(itemView: View) :


        BaseViewHolder<QuestionsValueItem>(itemView), QuestionsTimer.UpdateTimer {

    var onItemViewClicked: OnQuestionsClicked? = null
    /**
     * Only called from the options adapter's listener, and only while isOptionClickable is true at
     * the moment of the tap.
     */
    var onOptionsItemClicked: OnOptionsClicked? = null
    /**
     * One adapter per holder, reused across binds; setOptionsAdapter refills it and attaches it
     * again on each loadData.
     */
    private val predictionOptionsAdapter = PredictionOptionsAdapter()
    /**
     * Starts false, so option taps are dropped until a timer callback sets it. onTimerStarted and
     * onTimerUpdated (at position 0) set it to true. onTimerFinished and a wrong resolved
     * prediction set it back to false.
     */
    var isOptionClickable: Boolean = false

    /**
     * Set only when this holder is bound at position 0 with no timer and an Open question;
     * onTimerFinished edits this same object.
     */
    var questionData: QuestionsValueItem? = null


    interface OnQuestionsClicked {
        fun onItemViewClicked(data: QuestionsValueItem, position: Int, view: View)
    }

    interface OnOptionsClicked {
        fun onOptionsItemClicked(data: OptionsItem)
    }


    /**
     * Binding goes through the overload that takes a position; this one leaves the views as they
     * are.
     */
    override fun loadData(data: QuestionsValueItem) {

    }

    /**
     * Source of the label texts, read through optString keys. When it is null, every label
     * assigned from it gets null text.
     */
    var mJsonObject: JSONObject? = null
    /**
     * Only used to smooth-scroll to a question's scrollIndex; when null, the scroll is skipped.
     */
    var recyclerView: RecyclerView? = null
    /**
     * loadData shows the countdown views only while this is null.
     */
    var timer: CountDownTimer? = null
    var mQuestionDetails: List<QuestionDetailsItem>? = null


    /**
     * Order matters: the countdown views are reset first, the Upcoming check comes next, and the
     * options, tint and status layout are filled only for non-Upcoming questions.
     */
    override fun loadData(data: QuestionsValueItem, position: Int) {
        // Each bind replaces the stored callback target, so the holder bound most recently is the
        // one held by QuestionsTimer.
        QuestionsTimer.updateTimer = this

        // Holders are recycled, so the previous item's countdown and open/close buttons are hidden
        // before anything is shown again.
        itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.textCountdownTimer).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imageCloseButton).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imageOpenButton).visibility = View.GONE
        // Only the first adapter position shows a countdown, and only for an Open question.
        if (adapterPosition == 0) {

            if (timer == null) {
                if (data.questionStatus == QuestionNoStatusEnum.Open.status) {
                    itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.textCountdownTimer).visibility = View.VISIBLE

                    // A zero or negative remaining time shows the lock drawable behind the
                    // countdown text. A positive time clears the background, because resource id 0
                    // removes it.
                    if (data.remainingTime <= 0) {
                        itemView.findViewById<TextView>(R.id.textCountdownTimer).setBackgroundResource(R.drawable.lock)
                    } else {

                        itemView.findViewById<TextView>(R.id.textCountdownTimer).setBackgroundResource(0)
                    }
                    questionData = data
                }

            }

        } else {
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textCountdownTimer).visibility = View.GONE
        }


        // Upcoming questions show only the locked background image, with the question text,
        // options and info hidden; every other status shows the question card.
        if (data.questionStatus != QuestionNoStatusEnum.Upcoming.status) {
            itemView.findViewById<LinearLayout>(R.id.layout_questions).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_questions_card_bg)


            itemView.findViewById<TextView>(R.id.textViewPredictionLocked).text = mJsonObject?.optString("question_pending")
            itemView.findViewById<TextView>(R.id.textViewCorrectAnswer).text = mJsonObject?.optString("correct_answer")
            itemView.findViewById<TextView>(R.id.textViewPredictionMissedOps).text = mJsonObject?.optString("oops")
            itemView.findViewById<TextView>(R.id.textViewPredictionMissed).text = mJsonObject?.optString("missed_prediction")
            // Appends a colon to the your_pick label.
            itemView.findViewById<TextView>(R.id.textViewYourPick).text = """${mJsonObject?.optString("your_pick")}:""".format()

            // The adapter is refilled before the status layouts run, so onResolvedStatus can
            // refresh an adapter that already holds this question's options.
            setQuestionsToView(data, position)
            setOptionsAdapter(data)
            setCardViewBackGround(data)

            // The listener is replaced on every bind. It reads isOptionClickable when the tap
            // happens, not when the card is bound.
            predictionOptionsAdapter.onQuestionsItemClicked = object : PredictionOptionsViewHolder.OnOptionsClicked {
                override fun onItemViewClicked(data: OptionsItem, view: View) {
                    if (isOptionClickable) {
                        onOptionsItemClicked?.onOptionsItemClicked(data)
                    }
                }
            }
            // A null isExpanded counts as collapsed.
            if (data.isExpanded == true) {
                // An expanded card hides both the open and close buttons.
                itemView.findViewById<ImageView>(R.id.imageCloseButton).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imageOpenButton).visibility = View.GONE





                // Resolved goes to onResolvedStatus and Locked to onLockedStatus; any other
                // status, Open included, goes to onOpenStatus.
                if (data.questionStatus != QuestionNoStatusEnum.Resolved.status) {


                    if (data.questionStatus != QuestionNoStatusEnum.Locked.status) {
                        onOpenStatus(data, position)


                    } else {
                        onLockedStatus(data)
                    }
                } else {
                    onResolvedStatus(data)
                }


            } else {
                // Collapsed cards keep only the question text and the open button.
                onCollapse()

            }

            // Card clicks are consumed without any action
            itemView.setOnClickListener(View.OnClickListener {
            })

        } else {
            // Also hides the options and info, because a recycled holder may still show them from
            // an earlier question.
            itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.drawable.image_question_locked)
            itemView.findViewById<LinearLayout>(R.id.layout_questions).visibility = View.GONE
            itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE
        }


    }

    private fun loadUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)

    }

    /**
     * Predicted and resolved with isCorrect 1 gives the right tint; predicted and resolved
     * otherwise, or predicted with no status on predictedOption, gives the wrong tint; not
     * predicted, or predicted but not yet resolved, keeps the plain card colour.
     */
    private fun setCardViewBackGround(data: QuestionsValueItem) {
        if (data.isPredicted == true) {
            // Predicted but with a null predictedOption or a null status on it falls through to
            // the wrong tint below.
            if (data.predictedOption?.questionStatus != null) {

                when (data.predictedOption?.questionStatus) {
                    QuestionNoStatusEnum.Resolved.status -> {
                        when (data.predictedOption?.isCorrect) {
                            1 -> itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_question_right_tint_bg)

                            else -> itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_question_wrong_tint_bg)
                        }
                    }
                    else -> itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_questions_card_bg)


                }

            } else {
                itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_question_wrong_tint_bg)

            }

        } else {
            itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_questions_card_bg)

        }
    }

    private fun setQuestionsToView(data: QuestionsValueItem, position: Int) {
        // Question number 5 is shown as "5.".
        itemView.findViewById<TextView>(R.id.textViewQuestionNumber).text = "${data.questionNo}.".format()
        itemView.findViewById<TextView>(R.id.textViewQuestionDescription).text = data.questionDesc
    }


    private fun setOptionsAdapter(data: QuestionsValueItem) {
        // Options are laid out in a two-column grid; the layout manager and animator are recreated
        // on each bind.
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).layoutManager = GridLayoutManager(itemView.context, 2)

        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).itemAnimator = DefaultItemAnimator()


        // The filter also writes the question status into each kept OptionsItem, so the adapter
        // receives items already carrying that status.
        predictionOptionsAdapter.addAll(getOptionsWithUpdatedStatus(data))
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).adapter = predictionOptionsAdapter

    }


    /**
     * Three outcomes: predicted and correct shows the pick and the points; predicted and wrong
     * shows the pick, the wrong mark and the options list; not predicted shows the missed layout.
     */
    private fun onResolvedStatus(data: QuestionsValueItem) {
        itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE

        if (data.isPredicted == true) {
            itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.lockedPredictionLayout).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textViewUsersOption).text = data.predictedOption?.optionDesc

            // Scrolls the list to the question's scrollIndex; nothing happens when recyclerView is
            // null.
            if (data.scrollIndex != null) {
                data.scrollIndex?.let { recyclerView?.smoothScrollToPosition(it) }


                Log.e("Android", data.scrollIndex.toString())
            }


            // A null isCorrect, or any value but 1, takes the wrong-answer branch.
            when (data.predictedOption?.isCorrect) {
                1 -> {
                    itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE

                    itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.textViewUsersOption).setBackgroundResource(R.color.color_selected_right_option_bg)
                    // With questionPoints 10 the label reads "+10 Pts".
                    itemView.findViewById<TextView>(R.id.textViewPoints).text = "+" + data.questionPoints + " Pts"

                    // The zoom-in plays only when runAnimations is set, so a plain rebind does not
                    // replay it.
                    if (data.runAnimations) {
                        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.zoom_in)
                        itemView.findViewById<TextView>(R.id.textViewPoints).startAnimation(animation)

                    }
                    itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.textViewPoints).visibility = View.VISIBLE
                }
                else -> {
                    itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.VISIBLE

                    // For a resolved question the adapter holds only options with isCorrect 1, so
                    // this list shows the right answer next to the wrong pick.
                    itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.textViewPoints).visibility = View.GONE

                    if (data.runAnimations) {

                        val animation: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.zoom_in)
                        itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).startAnimation(animation)
                    }
                    predictionOptionsAdapter.notifyChange()

                    itemView.findViewById<TextView>(R.id.textViewUsersOption).setBackgroundResource(R.color.color_selected_wrong_option_bg)
                    itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).setBackgroundResource(R.drawable.ic_wrong)
                    // Taps on the shown correct option are ignored afterwards, unless a later
                    // onTimerUpdated at position 0 turns the flag on again.
                    isOptionClickable= false

                }
            }


        } else {
            itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE

            itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.GONE

            itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE


        }
    }

    /**
     * Locked questions hide the options and info. A predicted question shows the pick in the
     * predicted colour without a right or wrong mark; a question with no prediction shows the
     * missed layout.
     */
    private fun onLockedStatus(data: QuestionsValueItem) {
        itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE

        if (data.isPredicted == true) {
            itemView.findViewById<LinearLayout>(R.id.lockedPredictionLayout).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.textViewUsersOption).text = data.predictedOption?.optionDesc
            itemView.findViewById<TextView>(R.id.textViewUsersOption).setBackgroundResource(R.color.color_questions_predicted)


        } else {
            itemView.findViewById<LinearLayout>(R.id.lockedPredictionLayout).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.GONE
        }
    }

    private fun onOpenStatus(data: QuestionsValueItem, position: Int) {
        itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE

        // inningNo 0 gives the prematch help text and 1 gives the first-inning text; any other
        // value gives the second-inning text.
        when (data.inningNo) {
            0 -> {
                itemView.findViewById<TextView>(R.id.textViewQuestionInfo).text = mJsonObject?.optString("prematch_help_text")
            }
            1 -> {
                itemView.findViewById<TextView>(R.id.textViewQuestionInfo).text = mJsonObject?.optString("first_inning_help_text")

            }
            else -> {

                itemView.findViewById<TextView>(R.id.textViewQuestionInfo).text = mJsonObject?.optString("second_inning_help_text")

            }
        }
        // Same scroll-to-index step as for resolved questions, skipped when scrollIndex or
        // recyclerView is null.
        if (data.scrollIndex != null) {
            data.scrollIndex?.let { recyclerView?.smoothScrollToPosition(it) }


        }

        // Hides every result section, because a recycled holder may have shown one for another
        // status.
        itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.lockedPredictionLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.GONE

        // Only the options stay visible for an Open question; taps still depend on
        // isOptionClickable.
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.VISIBLE

    }


    /**
     * Hides every detail section and the close button, and shows only the open button.
     */
    private fun onCollapse() {
        itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imageCloseButton).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.lockedPredictionLayout).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imageOpenButton).visibility = View.VISIBLE
    }


    /**
     * Resolved questions keep only options whose isCorrect is 1; every other status keeps all
     * options. For example, a resolved question with four options and one correct gives a one-item
     * list. Null options give an empty list.
     */
    private fun getOptionsWithUpdatedStatus(data: QuestionsValueItem): ArrayList<OptionsItem> {
        val options = ArrayList<OptionsItem>()
        data.options?.forEach {
            when (data.questionStatus) {
                QuestionNoStatusEnum.Resolved.status -> {
                    if (it.isCorrect == 1) {
                        // The status is copied onto each kept item, which changes the OptionsItem
                        // objects that data.options holds.
                        it.questionStatus = data.questionStatus
                        options.add(it)

                    }
                }
                else -> {
                    it.questionStatus = data.questionStatus
                    options.add(it)
                }
            }
        }
        return options
    }


    /**
     * Unlike onTimerUpdated, this makes no position check, so it shows the countdown on whichever
     * holder is stored in QuestionsTimer.
     */
    override fun onTimerStarted(millisUntilFinished: Long, thresholdTime: Long) {
        isOptionClickable = true
        itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.textCountdownTimer).visibility = View.VISIBLE

        // Milliseconds are shown as whole seconds using integer division: 65400 becomes "65".
        itemView.findViewById<TextView>(R.id.textCountdownTimer).text = "${millisUntilFinished / 1000}".format()
        // Progress is the share of thresholdTime still left, as worked out by
        // Utils.getRemainingTimePercentage.
        itemView.findViewById<ProgressBar>(R.id.progressBar).progress = Utils.getRemainingTimePercentage(millisUntilFinished, thresholdTime)
        itemView.findViewById<TextView>(R.id.textCountdownTimer).setBackgroundResource(0)


    }

    override fun onTimerUpdated(millisUntilFinished: Long, thresholdTime: Long) {
        // Only the holder at adapter position 0 shows the ticking countdown and accepts option
        // taps. At any other position the countdown views are hidden and isOptionClickable stays
        // as it was.
        if (adapterPosition == 0) {
            isOptionClickable = true
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textCountdownTimer).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.textCountdownTimer).text = "${millisUntilFinished / 1000}".format()
            itemView.findViewById<ProgressBar>(R.id.progressBar).progress = Utils.getRemainingTimePercentage(millisUntilFinished, thresholdTime)
            itemView.findViewById<TextView>(R.id.textCountdownTimer).setBackgroundResource(0)

        } else {
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textCountdownTimer).visibility = View.GONE
        }


    }

    /**
     * Turns the countdown into a lock and marks the stored question as Locked and expanded. It
     * does not rebind, so the card shows the Locked layout only after loadData next runs for that
     * item.
     */
    override fun onTimerFinished() {
        itemView.findViewById<TextView>(R.id.textCountdownTimer).text = ""
        itemView.findViewById<TextView>(R.id.textCountdownTimer).setBackgroundResource(R.drawable.lock)
        // With no questionData stored (never bound at position 0 while Open), only the
        // countdown view changes.
        questionData?.questionStatus= QuestionNoStatusEnum.Locked.status
        questionData?.isExpanded = true
        // Option taps are ignored from here until a timer callback sets the flag again.
        isOptionClickable = false


    }


}
