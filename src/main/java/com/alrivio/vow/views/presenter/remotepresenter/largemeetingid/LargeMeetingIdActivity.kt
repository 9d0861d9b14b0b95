/*
 * Shows the room id received through navigation arguments as large text on a fullscreen screen.
 */
package com.alrivio.vow.views.presenter.remotepresenter.largemeetingid

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.navArgs
import com.alrivio.vow.R

class LargeMeetingIdActivity: AppCompatActivity() {
  /**
   * Read lazily from the intent extras on first access, so a missing or null room_id throws inside
   * onCreate.
   */
  private val args: LargeMeetingIdActivityArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Hide the status bar
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    setContentView(R.layout.activity_large_meeting_id)
    val meetingIdTextView = findViewById<AppCompatTextView>(R.id.meeting_id_text_view)
    meetingIdTextView.text = args.roomId
  }
}
