/*
 * Binds one prediction question to a list card and picks what the card shows from the question's
 * status, its expanded flag and whether the user made a prediction. loadData(data, position) is
 * the entry point. It resets shared views and handles an upcoming question on its own. For any
 * other question it fills label texts from mJsonObject, loads the filtered options into the
 * holder's single predictionOptionsAdapter and picks a background, then hands off to exactly one
 * of onResolvedStatus, onLockedStatus, onOpenStatus or onCollapse. The holder and the adapter's
 * click callback share isOptionClickable. mJsonObject, recyclerView and both listeners are read at
 * bind or click time, so they must be assigned before binding.
 */
package com.teltezo.gaming.main.viewholder

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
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
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder
import org.json.JSONObject

/**
 * Every bind rewrites the visibility of the sections it uses, because a recycled holder keeps
 * whatever an earlier question left visible.
 */
class PredictionQuestionsViewHolder(itemView: View) : BaseViewHolder<QuestionsValueItem>(itemView) {

    var timer: CountDownTimer? = null
    /**
     * Holds the display strings, looked up by key at every bind; when null, the ?. lookups leave
     * those TextViews with null text.
     */
    var mJsonObject: JSONObject? = null
    var mQuestionDetails: List<QuestionDetailsItem>? = null
    /**
     * The outer list that holds these cards, not the options grid; it is scrolled to
     * data.scrollIndex when an open question, or a resolved question the user predicted, is shown
     * expanded.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Notified after a card tap, once data.isExpanded has already been flipped.
     */
    var onItemViewClicked: OnQuestionsClicked? = null
    /**
     * Receives a tapped option, but only if the adapter callback set up in loadData finds
     * isOptionClickable true at the moment of the tap.
     */
    var onOptionsItemClicked: OnOptionsClicked? = null
    /**
     * Read when an option is tapped, not when the holder is bound, so a later bind that changes it
     * also affects taps on the current grid.
     */
    var isOptionClickable = true

    /**
     * One adapter per holder, reused on every bind; its click callback stays in place from one
     * bind to the next.
     */
    private var predictionOptionsAdapter = PredictionOptionsAdapter()

    /**
     * Implemented outside this holder; it is the only way a tap on the card leads to a new bind.
     */
    interface OnQuestionsClicked {
        fun onItemViewClicked(data: QuestionsValueItem, position: Int, view: View)
    }

    interface OnOptionsClicked {
        fun onOptionsItemClicked(data: OptionsItem)
    }

    /**
     * Does nothing; all binding happens in the overload that also takes the position.
     */
    override fun loadData(data: QuestionsValueItem) {

    }

    @SuppressLint("SetTextI18n")
    override fun loadData(data: QuestionsValueItem, position: Int) {

        // Hidden before any status branch so no path leaves the progress bar or the countdown
        // showing from an earlier bind.
        itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.textCountdownTimer).visibility = View.GONE

        // An upcoming question shows only the locked image: its content is hidden, no options are
        // loaded and the click listener of an earlier bind is removed.
        if (data.questionStatus != null && data.questionStatus == QuestionNoStatusEnum.Upcoming.status) {
            itemView.setOnClickListener(null)
            itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.drawable.image_question_locked)
            itemView.findViewById<LinearLayout>(R.id.layout_questions).visibility = View.GONE
            itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE
        } else {
            // Made visible again because the upcoming branch hides it, and this holder may have
            // shown an upcoming question before.
            itemView.findViewById<LinearLayout>(R.id.layout_questions).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_questions_card_bg)
            // With org.json, optString on a missing key returns an empty string, so an absent
            // label shows as blank.
            itemView.findViewById<TextView>(R.id.textViewPredictionLocked).text = mJsonObject?.optString("question_pending")
            itemView.findViewById<TextView>(R.id.textViewCorrectAnswer).text = mJsonObject?.optString("correct_answer")
            itemView.findViewById<TextView>(R.id.textViewPredictionMissedOps).text = mJsonObject?.optString("oops")
            itemView.findViewById<TextView>(R.id.textViewPredictionMissed).text = mJsonObject?.optString("missed_prediction")
            // The colon is appended to the looked-up label, e.g. "Your pick" becomes "Your pick:".
            itemView.findViewById<TextView>(R.id.textViewYourPick).text = String.format("${mJsonObject?.optString("your_pick")}:")

            // Set options to Views
            setQuestionsToView(data, position)
            setOptionsAdapter(data)
            // Must run after the neutral background is set above, because it replaces that
            // background whenever the user has predicted.
            setCardViewBackGround(data)

            // Option clicks are forwarded only while the question is not resolved and
            // isOptionClickable is true. A wrong or missing resolved answer sets that flag to
            // false, and binding a question that is not resolved sets it back to true.
            if (data.questionStatus != QuestionNoStatusEnum.Resolved.status) {
                isOptionClickable = true
                // For a resolved question this block is skipped, so any callback from an earlier
                // bind stays on the adapter and only isOptionClickable controls it.
                predictionOptionsAdapter.onQuestionsItemClicked = object : PredictionOptionsViewHolder.OnOptionsClicked {
                    override fun onItemViewClicked(data: OptionsItem, view: View) {
                        if (isOptionClickable) {
                            onOptionsItemClicked?.onOptionsItemClicked(data)
                        }
                    }
                }
            }
            // isExpanded is nullable, and null counts as collapsed.
            if (data.isExpanded == true) {
                itemView.findViewById<ImageView>(R.id.imageCloseButton).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imageOpenButton).visibility = View.GONE

                // A null status, or any status other than resolved or locked, is handled as open.
                if (data.questionStatus != null && data.questionStatus == QuestionNoStatusEnum.Resolved.status) {
                    onResolvedStatus(data)
                } else if (data.questionStatus != null && data.questionStatus == QuestionNoStatusEnum.Locked.status) {
                    onLockedStatus(data)
                } else {
                    onOpenStatus(data, position)
                }

            } else {
                onCollapse()
            }

            // Set again on every non-upcoming bind, so the listener captures this bind's data and
            // position.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Collapsing hides the options and the missed layout right away. Expanding
                    // only sets the flag, so the expanded sections appear only when loadData runs
                    // again.
                    if (data.isExpanded == true) {
                        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.GONE
                        data.isExpanded = false
                    } else {
                        data.isExpanded = true
                    }
                    onItemViewClicked?.onItemViewClicked(data, position, itemView)
                }

            })
        }
    }

    private fun loadUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    /**
     * Colours the card from predictedOption's own status, not the question's. Predicted, resolved
     * and isCorrect 1 gives the right tint. Predicted and resolved with isCorrect 0 or null gives
     * the wrong tint. Predicted but not yet resolved gives the neutral colour. Predicted with a
     * null predictedOption or a null status also gives the wrong tint, because the checks see
     * null. Not predicted gives the neutral colour.
     */
    private fun setCardViewBackGround(data: QuestionsValueItem) {
        if (data.isPredicted == true) {
            if (data.predictedOption?.questionStatus != null) {
                if (data.predictedOption?.questionStatus == QuestionNoStatusEnum.Resolved.status) {
                    if (data.predictedOption?.isCorrect != null && data.predictedOption?.isCorrect == 1) {
                        itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_question_right_tint_bg)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_question_wrong_tint_bg)
                    }
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_questions_card_bg)
                }
            } else {
                itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_question_wrong_tint_bg)
            }
        } else {
            itemView.findViewById<RelativeLayout>(R.id.layoutMainPrediction).setBackgroundResource(R.color.color_questions_card_bg)
        }
    }

    private fun setQuestionsToView(data: QuestionsValueItem, position: Int) {
        // The question number is shown with a trailing dot, e.g. questionNo 3 is shown as "3.".
        itemView.findViewById<TextView>(R.id.textViewQuestionNumber).text = String.format("${data.questionNo}.")
        itemView.findViewById<TextView>(R.id.textViewQuestionDescription).text = data.questionDesc
    }

    private fun setOptionsAdapter(data: QuestionsValueItem) {
        // A two-column grid. The layout manager and animator are created again on each bind, and
        // the adapter is attached again after the new options are added.
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).layoutManager = GridLayoutManager(itemView.context, 2)
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).itemAnimator = DefaultItemAnimator()
        predictionOptionsAdapter.addAll(getOptionsWithUpdatedStatus(data))
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).adapter = predictionOptionsAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun onResolvedStatus(data: QuestionsValueItem) {
        itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE

        if (data.isPredicted == true) {
            itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.lockedPredictionLayout).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textViewUsersOption).text = data.predictedOption?.optionDesc

            // The outer list is scrolled only when the question carries a scroll index; a null
            // recyclerView skips the scroll.
            if (data.scrollIndex != null) {
                data.scrollIndex?.let {
                    recyclerView?.smoothScrollToPosition(it)
                }
            }

            if (data.predictedOption?.isCorrect == null || data.predictedOption?.isCorrect != 1) {
                itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textViewPoints).visibility = View.GONE

                // The zoom animation plays only when the item asks for it, so a plain rebind can
                // redraw the card without replaying it.
                if (data.runAnimations) {
                    val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.zoom_in)
                    itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).startAnimation(animation)
                }

                predictionOptionsAdapter.notifyChange()
                itemView.findViewById<TextView>(R.id.textViewUsersOption).setBackgroundResource(R.color.color_selected_wrong_option_bg)
                itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).setBackgroundResource(R.drawable.ic_wrong)
                isOptionClickable = false
            } else {
                itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textViewUsersOption).setBackgroundResource(R.color.color_selected_right_option_bg)
                itemView.findViewById<TextView>(R.id.textViewPoints).text = "+${data.questionPoints} Pts"
                if (data.runAnimations) {
                    val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.zoom_in)
                    itemView.findViewById<TextView>(R.id.textViewPoints).startAnimation(animation)
                }
                itemView.findViewById<ImageView>(R.id.imageViewUserPrediction).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textViewPoints).visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textViewPoints).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onLockedStatus(data: QuestionsValueItem) {
        itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.textViewPoints).visibility = View.GONE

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

    /**
     * Also reached when the question's status is null. It shows the inning help text and the
     * options grid and hides every result section, so this bind shows no earlier outcome.
     */
    private fun onOpenStatus(data: QuestionsValueItem, position: Int) {
        itemView.findViewById<LinearLayout>(R.id.layoutQuestionInfo).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.textViewPoints).visibility = View.GONE

        // Inning 0 is pre-match, 1 the first inning, anything else the second inning
        if (data.inningNo == 0) {
            itemView.findViewById<TextView>(R.id.textViewQuestionInfo).text = mJsonObject?.optString("prematch_help_text")
        } else if (data.inningNo == 1) {
            itemView.findViewById<TextView>(R.id.textViewQuestionInfo).text = mJsonObject?.optString("first_inning_help_text")
        } else {
            itemView.findViewById<TextView>(R.id.textViewQuestionInfo).text = mJsonObject?.optString("second_inning_help_text")
        }

        // Same outer-list scroll as in the resolved case, done before the sections below are
        // switched.
        if (data.scrollIndex != null) {
            data.scrollIndex?.let {
                recyclerView?.smoothScrollToPosition(it)
            }
        }

        itemView.findViewById<LinearLayout>(R.id.wrongAnswerHeaderLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.lockedPredictionLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.mainUserPredictionLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.mainPredictionMissedLayout).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOptions).visibility = View.VISIBLE
    }

    /**
     * Hides every section that the expanded handlers can show and swaps the close icon back to the
     * open icon, the reverse of the icon switch done when the card is expanded.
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

    // For a resolved question only the correct options are kept
    private fun getOptionsWithUpdatedStatus(data: QuestionsValueItem): ArrayList<OptionsItem> {
        val arrayList = arrayListOf<OptionsItem>()
        data.options?.let {
            for (optionsItem: OptionsItem in it) {
                if (data.questionStatus != null && data.questionStatus == QuestionNoStatusEnum.Resolved.status) {
                    if (optionsItem.isCorrect != null && optionsItem.isCorrect == 1) {
                        optionsItem.isPredicted = false
                        optionsItem.questionStatus = data.questionStatus
                        arrayList.add(optionsItem)
                    }
                } else {
                    optionsItem.questionStatus = data.questionStatus
                    arrayList.add(optionsItem)
                }
            }
        }
        return arrayList
    }
}
