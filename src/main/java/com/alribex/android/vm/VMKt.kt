/*
 * Fetch a ViewModel of type T through ViewModelProvider, reusing the instance held in the owner's
 * store or creating it there.
 */
package com.alribex.android.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified T : ViewModel> Fragment.getVM(owner: ViewModelStoreOwner = this) =
    ViewModelProvider(owner).get(T::class.java)

inline fun <reified T : ViewModel> AppCompatActivity.getVM(owner: ViewModelStoreOwner = this) =
    ViewModelProvider(owner).get(T::class.java)

/**
 * The lookup waits until the first read, which must come after the activity is attached to its
 * application.
 */
inline fun <reified T : ViewModel> AppCompatActivity.lazyVM(owner: ViewModelStoreOwner = this) =
    lazy { ViewModelProvider(owner).get(T::class.java) }
