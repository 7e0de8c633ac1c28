/*
 * Shows the data-collection notice as a cancelable dialog and passes the user's choice to the host
 * through DataCollectionListener. onCreateView checks the inflated layout and builds a binding
 * from it. onViewCreated fills in the text, swaps its links for click-reporting spans and wires
 * both buttons. onDismiss then starts the consent and statistics work. The listener is set in
 * onAttach and cleared in onDetach.
 */
package com.tordato.countryradios.screens.datacollection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.tordato.countryradios.databinding.DialogDataCollectionWarningBinding
import com.tordato.countryradios.screens.main.MainActivity
import com.tordato.radios.arabic.R

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DataCollectionWarningDialog : DialogFragment() {

    private lateinit var binding: DialogDataCollectionWarningBinding

    var listener: DataCollectionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement DataCollectionListener, or this cast throws
        // ClassCastException during attach.
        listener = context as DataCollectionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A back press or a tap outside the dialog cancels it, and that still ends in onDismiss
        // and its follow-up work.
        return Dialog(requireContext(), android.R.style.Theme_Material_Light_Dialog_NoActionBar).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_background)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_data_collection_warning, container, false)
        // missingId is moved to each ID just before that ID is checked, so if any result is null
        // the exception below names the first ID that failed.
        var missingId = R.id.app_icon
        if ((com.facebook.appevents.cloudbridge.b.l(R.id.app_icon, view) as ImageView?) != null) {
            missingId = R.id.btn_close
            val btnClose = (com.facebook.appevents.cloudbridge.b.l(R.id.btn_close, view) as ImageButton?)
            if (btnClose != null) {
                missingId = R.id.btn_continue
                val btnContinue = (com.facebook.appevents.cloudbridge.b.l(R.id.btn_continue, view) as Button?)
                if (btnContinue != null) {
                    missingId = R.id.message
                    val message = (com.facebook.appevents.cloudbridge.b.l(R.id.message, view) as TextView?)
                    if (message != null) {
                        missingId = R.id.subtitle
                        val subtitle = (com.facebook.appevents.cloudbridge.b.l(R.id.subtitle, view) as TextView?)
                        if (subtitle != null) {
                            missingId = R.id.title
                            if ((com.facebook.appevents.cloudbridge.b.l(R.id.title, view) as TextView?) != null) {
                                // This is reached only when all six checks pass. The root must be
                                // a RelativeLayout, and the app icon and title are checked but not
                                // kept in the binding.
                                val root = view as RelativeLayout
                                binding = DialogDataCollectionWarningBinding(root, btnClose, btnContinue, message, subtitle)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The listener must be a MainActivity here. The consent step runs in GlobalScope on the
        // default dispatcher and the statistics upload runs on the IO dispatcher, so neither is
        // tied to this dialog's lifecycle.
        val mainActivity = listener as MainActivity
        GlobalScope.launch {
            MainActivity.showConsentWhenResumed(mainActivity)
        }
        GlobalScope.launch(Dispatchers.IO) {
            MainActivity.sendPendingStatistics(mainActivity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The privacy marker is passed as a format argument, and the link callback below
            // compares clicked links against the same string.
            val msg = getString(R.string.TRANS_POPUP_PRIVACY_BODY, "app://PRIVACY_POLICY")
            val subtitle = getString(R.string.TRANS_POPUP_PRIVACY_SUBTITLE)
            this.subtitle.setText(subtitle)

            message.text = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)

            // Only the privacy marker opens the info dialog; any other link does nothing, and true
            // is returned in both cases.
            val onLinkClicked = { link: String ->
                if (link == "app://PRIVACY_POLICY") {
                    listener?.showFragmentDialogWhenResumed(DataCollectionInfoDialog.getTag())
                }
                true
            }

            // Replace every URL span with one that reports the clicked link
            val builder = SpannableStringBuilder.valueOf(message.text)
            // The span array is fetched before the loop, so spans added inside it are not visited
            // again. Each URL span is replaced, over the same start and end, by a
            // LinkClickableSpan built from the callback and the old span.
            val spans = builder.getSpans(0, builder.length, URLSpan::class.java)
            for (span in spans) {
                builder.setSpan(
                    LinkClickableSpan(onLinkClicked, span),
                    builder.getSpanStart(span),
                    builder.getSpanEnd(span),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.removeSpan(span)
            }
            message.text = builder
            // Without LinkMovementMethod the TextView does not pass taps on to its link spans.
            message.movementMethod = LinkMovementMethod.getInstance()

            // Both buttons share this flag, and the first tap clears it. For example, Continue
            // pressed twice quickly records the choice and dismisses only once.
            val canDismiss = AtomicBoolean(true)

            val onButtonClicked = { accepted: Boolean ->
                if (canDismiss.get()) {
                    canDismiss.set(false)
                    // Continue records accepted=true and denied=false; Close records nothing and
                    // only dismisses.
                    if (accepted) {
                        listener?.setDataCollectionAccepted(true)
                        listener?.setDataCollectionDenied(false)
                    }
                    dismiss()
                }
            }

            btnClose.setOnClickListener { onButtonClicked(false) }

            btnContinue.setOnClickListener { onButtonClicked(true) }
        }
    }
}
