package com.jalrorio.vphone.type

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app-wide refresh signal: its value names what changed ("UserInfo" when the login or the
 * user changes).
 */
class RefreshLiveData : MutableLiveData<String>() {
    companion object {
        /**
         * One instance for the whole process, so every observer shares its latest value.
         */
        private val INSTANCE = RefreshLiveData()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** Observes only the values set from now on: the value already held is not replayed. */
fun <T> LiveData<T>.observeNoBack(owner: LifecycleOwner, observer: Observer<in T>) {
    // Only a value held at this moment is skipped; with none held, the first value set is
    // delivered.
    var skip = value != null
    observe(owner) {
        // The first delivery is taken to be the replay of the held value and dropped.
        if (skip) skip = false else observer.onChanged(it)
    }
}

/** Java callers' way to observeNoBack the RefreshLiveData. */
class LiveUtil {
    fun refreshLiveData(owner: LifecycleOwner, observer: Observer<String>) {
        RefreshLiveData.getInstance().observeNoBack(owner, observer)
    }
}
