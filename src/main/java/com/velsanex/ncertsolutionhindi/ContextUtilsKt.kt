/*
 * Groups top-level Android helpers used across the app: extension functions on Context for opening
 * the store listing, resolving colors, applying a theme by index, checking connectivity and
 * showing dialogs, snackbars and toasts, plus a SharedPreferences reader for a JSON-stored int
 * list. markExistingFiles and showDeleteConfirmation work on the same ChapterModel list: the first
 * sets isDownloaded from the files on disk, and the second clears it after deleting a file and
 * refreshes the adapter row.
 */
@file:JvmName("ContextUtilsKt")

package com.velsanex.ncertsolutionhindi

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.velsanex.ncertsolutionhindi.StringUtils.ChapterAdapter
import com.velsanex.ncertsolutionhindi.model.ChapterModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Locale

/**
 * Creates the directory if it is missing; otherwise marks every list item
 * whose pdf file already exists in the directory as downloaded.
 */
fun markExistingFiles(
    list: MutableList<ChapterModel>,
    directory: File
) {

    val exist = directory.exists()
    if (!exist) {
        directory.mkdirs()
    } else {
        // Compares bare file names with pdfName, so each list item matching any file in the
        // directory is marked, while items with no matching file keep their current flag.
        val fileNames = directory.listFiles()


        for (fileName in fileNames) {
            for (listItem in list) {
                if (fileName.name == listItem.pdfName) {
                    listItem.isDownloaded = true

                }
            }
        }

    }
}

fun Context.openInPlayStore(packagename: String) {
    // The market scheme is handled by an installed store app.
    val uri: Uri? = Uri.parse("market://details?id=$packagename")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // Open the store outside this app's task and keep it out of the history
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packagename")
            )
        )
    } catch (e: Exception) {
    }

}


fun Context.getColor(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.capitalize(s: String?): String {
    // Upper-cases the first character and lower-cases the rest, so "hELLO" becomes "Hello".
    return s?.substring(0, 1)?.uppercase() + s?.substring(1)?.lowercase()
}


fun SharedPreferences.loadIntList(key: String): ArrayList<Int> {
    val gson = Gson()
    val json = getString(key, null)
    // The TypeToken keeps the ArrayList<Int> element type for Gson, and a missing key yields an
    // empty list.
    val type = object : TypeToken<ArrayList<Int>>() {}.type
    return if (json != null) gson.fromJson(json, type) else arrayListOf()
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // With no active network, activeNetworkInfo is null and the result is false.
    cm.activeNetworkInfo.let {
        return it != null && it.isConnected
    }
}

fun Context.applyTheme(index: Int) {
    // Index 2 and any index outside 0 to 13 fall through to the Indigo theme.
    when (index) {
        0 -> this.setTheme(R.style.Deep_Purple_theme)

        1 -> this.setTheme(R.style.Green_theme)

        3 -> this.setTheme(R.style.Red_theme)

        4 -> this.setTheme(R.style.Pink_theme)

        5 -> this.setTheme(R.style.Purple_theme)

        6 -> this.setTheme(R.style.Blue_theme)

        7 -> this.setTheme(R.style.Teal_theme)

        8 -> this.setTheme(R.style.Amber_theme)

        9 -> this.setTheme(R.style.Orange_theme)

        10 -> this.setTheme(R.style.Deep_Orange_theme)

        11 -> this.setTheme(R.style.Brown_theme)

        12 -> this.setTheme(R.style.Grey_theme)

        13 -> this.setTheme(R.style.Dark_Grey_theme)


        else -> this.setTheme(R.style.Indigo_theme)

    }
}

fun Context.showDeleteConfirmation(
    list: MutableList<ChapterModel>,
    position: Int,
    file: File,
    adapter: ChapterAdapter?,
    directory: File
) {

    // position must be a valid index into list, and the message shows that chapter's name in lower
    // case.
    MaterialDialog(this).message(text = "${list[position].chapterName?.lowercase()} को ${getString(R.string.delete)} करें")
        .negativeButton(R.string.cancel)
        .positiveButton(R.string.ok) {
            try {

                val deleted = file.delete()
                // The row's flags and view change only when the file was actually removed, so a
                // failed delete leaves the item shown as downloaded.
                if (deleted) {
                    list[position].isDownloaded = false
                    list[position].isNowDownloading = false
                    adapter?.notifyItemChanged(
                        position
                    )
                }
            } catch (e: Exception) {
                // Exceptions from deleting are logged, not rethrown.
                Log.d("Error in delete", e.toString())
            }
        }.show()
}

fun Context.showSnackbar(coordinatorLayout: CoordinatorLayout, text: String) {
    Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_SHORT).show()
}

fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
