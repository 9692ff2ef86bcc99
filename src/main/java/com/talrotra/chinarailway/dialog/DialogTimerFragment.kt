/*
 * Shows the item_dialog_timer layout as a full-width dialog pinned to the bottom of the screen.
 * The dialog has a transparent background and the BottomDialog window animation. The finish and
 * btn_ok views both just dismiss it. Window styling happens in onStart, once the fragment's dialog
 * exists.
 */
package com.talrotra.chinarailway.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import com.talrotra.chinarailway.R
import com.talrotra.chinarailway.entity.DevicesTypeEntity

class DialogTimerFragment : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root layout params from the XML are not resolved
        // against a container.
        return inflater.inflate(R.layout.item_dialog_timer, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.finish).setOnClickListener {
            this@DialogTimerFragment.dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_ok).setOnClickListener {
            this@DialogTimerFragment.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        // Throws NullPointerException if getDialog() returns null or the dialog has no window.
        val window = dialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setWindowAnimations(R.style.BottomDialog)
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        val dm = resources.displayMetrics
        // Uses the full screen width, so a 1080px-wide display gives a 1080px-wide dialog.
        attributes.width = dm.widthPixels

        window.attributes = attributes
    }

    /**
     * Because this is lateinit, reading it before setOnClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onClickListener: OnClickListener

    fun setOnClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClickListener(tag : String, timerStr : String)
    }

    /**
     * Collects the non-null names of datas in their original order and skips null names. The list
     * exists only inside this call.
     */
    fun setDate(datas: List<DevicesTypeEntity.DataBean>) {
        val list = arrayListOf<String>()
        for (i in 0 until datas.size) {
            datas[i].name?.let { list.add(it) }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(datas: List<DevicesTypeEntity.DataBean>): DialogTimerFragment {
            return DialogTimerFragment()
        }
    }
}
