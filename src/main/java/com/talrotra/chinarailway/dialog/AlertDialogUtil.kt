/*
 * Builds and shows a modal dialog that the user cannot cancel by tapping outside or pressing back.
 * It has an optional title, a confirm button with an optional custom label, and an optional cancel
 * button. Every public show overload forwards to the private one. The overloads fill unused text
 * with empty strings and unused callbacks with null. Only the two overloads that take a cancel
 * callback make the cancel button visible. Either button closes the dialog and then passes an
 * empty string to its callback, if one was given.
 */
package com.talrotra.chinarailway.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.talrotra.chinarailway.R
import io.reactivex.functions.Consumer

class AlertDialogUtil {

    /**
     * An empty title or sureText leaves the text defined in the layout. Content always replaces
     * the layout text, even when it is empty.
     */
    private fun show(context: Context, title: String, content: String, sureText: String, sure: Consumer<String>?, cancel: Consumer<String>?, cancel_visible: Boolean) {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_alertdialog_view, null)
        builder.setView(view)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent) //设置对话框四边无空余部分
        dialog.setCancelable(false) //设置屏幕不可取消事件

        val dialog_title:AppCompatTextView = view.findViewById(R.id.dialog_title)
        val dialog_content:AppCompatTextView = view.findViewById(R.id.dialog_content)
        val dialog_edittext:AppCompatEditText = view.findViewById(R.id.dialog_edittext)
        val dialog_cancel:AppCompatTextView = view.findViewById(R.id.dialog_cancel)
        val dialog_sure:AppCompatTextView = view.findViewById(R.id.dialog_sure)
        // The shared layout also has an input field, which is hidden here because this dialog only
        // shows text.
        dialog_edittext.visibility = View.GONE
        if (!TextUtils.isEmpty(sureText)) {
            dialog_sure.text = sureText
        }
        if (!TextUtils.isEmpty(title))
            dialog_title.text = title
        dialog_content.visibility = View.VISIBLE
        dialog_content.text = content

        dialog.show()

        // The window width is set after show(). On a 1080px-wide screen it becomes (1080 *
        // 0.75).toInt() = 810px.
        val dm = context.resources.displayMetrics
        val params: WindowManager.LayoutParams = dialog.window!!.attributes
        params.width = (dm.widthPixels * 0.75).toInt()
        dialog.window!!.attributes = params

        if (cancel_visible) {
            dialog_cancel.visibility = View.VISIBLE
        } else {
            dialog_cancel.visibility = View.GONE
        }

        // The dialog is dismissed before the callback runs. Callbacks get "" because this dialog
        // has no input to report.
        dialog_cancel.setOnClickListener {
            dialog.dismiss()
            cancel?.accept("")
        }
        dialog_sure.setOnClickListener {
            dialog.dismiss()
            sure?.accept("")
        }
    }

    /**
     * Shows only a message, with the layout's default title and confirm label, no cancel button
     * and no callbacks.
     */
    fun show(context: Context, content: String) {
        show(context, "", content, "", null, null, false)
    }

    fun show(context: Context, content: String, sureText: String) {
        show(context, "", content, sureText, null, null, false)
    }

    fun show(context: Context, title: String, content: String, sure: Consumer<String>?) {
        show(context, title, content, "", sure, null, false)
    }

    /**
     * This overload and the next are the only ones that show the cancel button.
     */
    fun show(context: Context, title: String, content: String, sure: Consumer<String>?, cancel: Consumer<String>?) {
        show(context, title, content, "", sure, cancel, true)
    }

    fun show(context: Context, title: String, content: String, sureText: String, sure: Consumer<String>?, cancel: Consumer<String>?) {
        show(context, title, content, sureText, sure, cancel, true)
    }

}
