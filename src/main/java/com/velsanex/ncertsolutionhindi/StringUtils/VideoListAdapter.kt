/*
 * Shows one page of playlist videos in a RecyclerView, with one card for each entry of the
 * VideoList. Each bind fills a card from the entry's snippet, contentDetails and statistics: the
 * title, a thumbnail loaded through Glide, the duration rewritten by formatDuration, and the view
 * count. Tapping a card starts FullScreenYoutube with that video's id. When the last card is bound
 * and the list has a non-empty next page token, the optional PageSelectListener is told, so it can
 * fetch more.
 */
package com.velsanex.ncertsolutionhindi.StringUtils

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velsanex.ncertsolutionhindi.R
import com.velsanex.ncertsolutionhindi.Settings
import com.velsanex.ncertsolutionhindi.model.VideoList
import com.velsanex.ncertsolutionhindi.youtube.FullScreenYoutube
import com.velsanex.ncertsolutionhindi.youtube.Youtube12_video_Activity

import java.text.DecimalFormat

class VideoListAdapter(private val mPlaylistVideos: VideoList, private val pageListener: Youtube12_video_Activity.PageSelectListener?) : RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val v = inflater.inflate(R.layout.youtube_video_card, parent, false)
        return VideoViewHolder(v)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, i: Int) {

        // There is nothing to bind when the list is empty, and getItemCount also reports zero
        // then.
        if (mPlaylistVideos.size == 0)
            return

        val video = mPlaylistVideos[i]
        val video_snippet = video.snippet
        val video_contentDetails = video.contentDetails
        val video_statistics = video.statistics

        val allUpperCase = video_snippet.title != null && isAllUpperCase(video_snippet.title)


        if (video_snippet.title != null)
            // A null title is never treated as upper case. For example, "HELLO" becomes "Hello",
            // while a title with a space or digit is left as is because isAllUpperCase rejects it.
            holder.titleView.text = (if (allUpperCase) video_snippet.title.substring(0, 1).toUpperCase() + video_snippet.title.substring(1).toLowerCase() else video_snippet.title)


// Loading Thumbnails
        Glide.with(holder.context)
                .load(video_snippet.thumbnails.default.url)
                .into(holder.thumbnailView)

// Handling Clicks
        holder.itemView.setOnClickListener { view ->
            val intent = Intent(holder.context , FullScreenYoutube::class.java )
            // Only the video id is passed on, stored under the Settings.sharedTitle key.
            intent.putExtra(Settings.sharedTitle , video.id)
            holder.context.startActivity(intent)
        }

// Duration
        holder.durationView.text = formatDuration(video_contentDetails.duration)

// View Count
        if (video_statistics.viewCount != null) holder.viewCountView.text = countFormat.format(video_statistics.viewCount) + "  views"

        // Once the last item is bound, ask the listener for the next page
        if (pageListener != null) {
            val nextPageToken = mPlaylistVideos.nextPageToken
            // Paging is triggered only at the last position, and only when a next token exists.
            if (!isNullOrEmpty(nextPageToken) && i == mPlaylistVideos.size - 1) {
                // Posting defers the callback until after this bind, so the listener does not run
                // inside the RecyclerView's layout pass.
                holder.itemView.post { pageListener.onPageSelected(i, nextPageToken) }
            }
        }
    }

    // Turns a duration such as "PT4M13S" into "4:13", and "PT1H2M3S" into "1:02:03"
    private fun formatDuration(contentDetailsDuration: String): String {
        // haveMinute is true when an 'S' part is present, and haveSecond is true when an 'M' part
        // is present; the branches below use them in that sense.
        val haveMinute = contentDetailsDuration.indexOf('S') > 0
        val haveSecond = contentDetailsDuration.indexOf('M') > 0
        var startIndex = 2
        // This skips the leading "PT" and drops a trailing 'S', so "PT4M13S" yields "4M13".
        val endIndex = contentDetailsDuration.length - if (haveMinute) 1 else 0
        // An hours part ("1H") is taken off the front and put before the minutes at the end.
        val hours = contentDetailsDuration.substring(startIndex, endIndex).substringBefore('H', "")
        // substringAfter returns the whole string when there is no 'H', so time holds only the
        // minutes and seconds part.
        val time = contentDetailsDuration.substring(startIndex, endIndex).substringAfter('H')

        var minutes: String
        var seconds: String? = null
        if (haveSecond && haveMinute) {
            val pieces = time.split("M".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            minutes = pieces[0]
            seconds = pieces[1]
        } else if (haveSecond) {
            val total = time.indexOf('M')
            minutes = time.substring(0, total)
            seconds = "00"

        } else if (haveMinute) {
            seconds = time
            minutes = "0"
        } else {
            seconds = "00"
            minutes = "0"
        }
        // Minutes are padded to two digits only when there are hours, and single-digit seconds
        // always get a leading zero.
        return (if (hours.isEmpty()) minutes else hours + ":" + minutes.padStart(2, '0')) + ":" + ( if ( (seconds!!.length == 1)) "0" + seconds  else seconds )
    }

    override fun getItemCount(): Int {
        return mPlaylistVideos.size
    }

    /**
     * Any non-letter, such as a space or digit, makes this false, and an empty string returns
     * true.
     */
    fun isAllUpperCase(str: String): Boolean {
        val chars = str.toCharArray()
        for (x in chars) {
            if (!Character.isUpperCase(x)) {
                return false
            }
        }
        return true
    }

    /**
     * Looks up the card's four views once so each bind can reuse them; context is the card's own
     * and is used for Glide and for starting the player.
     */
    class VideoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val context: Context

        val titleView: TextView
        val thumbnailView: ImageView
        val durationView: TextView
        val viewCountView: TextView

        init {
            context = v.context
            titleView = v.findViewById(R.id.video_title) as TextView
            thumbnailView = v.findViewById(R.id.video_thumbnail) as ImageView
            durationView = v.findViewById(R.id.video_dutation_text) as TextView
            viewCountView = v.findViewById(R.id.video_view_count) as TextView
        }
    }


    private fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.length == 0
    }

    companion object {
        /**
         * Groups digits with separators, so 1234567 becomes "1,234,567", with the separator taken
         * from the default locale.
         */
        private val countFormat = DecimalFormat("#,###,###")
    }

}
