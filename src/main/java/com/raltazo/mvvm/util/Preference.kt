/*
 * Property delegate that reads and writes one key in shared preferences. Each access opens the
 * file named by BaseApp.preferenceFile through BaseApp.content, so BaseApp.onCreate must have run
 * first. On a read, the type of the default value picks the getter; on a write, the runtime type
 * of the value picks the putter.
 */
package com.raltazo.mvvm.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.raltazo.mvvm.base.BaseApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in shared preferences under [name]. Strings, Ints and Booleans are stored as
 * they are; other values (Serializable lists) as their serialised bytes in Base64.
 */
class Preference<T>(val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        /**
         * The file is looked up on every access, so a name set later with setPreferenceName
         * applies to later reads. The !! throws while BaseApp.content is still null.
         */
        private val prefs: SharedPreferences
            get() = BaseApp.content!!.getSharedPreferences(BaseApp.preferenceFile, Context.MODE_PRIVATE)

        /**
         * Removes every stored value.
         */
        fun clearPreference() = prefs.edit().clear().apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // A null default falls to the else branch: the stored string is deserialised, or null
        // comes back when the key is absent.
        when (default) {
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            else -> getString(name, null)?.let {
                ObjectInputStream(ByteArrayInputStream(Base64.decode(it, Base64.DEFAULT))).readObject()
            } ?: default
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        when (value) {
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            else -> {
                val bytes = ByteArrayOutputStream()
                // The value must be Serializable, or writeObject throws NotSerializableException
                // and nothing is stored.
                ObjectOutputStream(bytes).use { it.writeObject(value) }
                putString(name, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
            }
        }
        // apply updates the in-memory copy at once and writes to disk in the background.
        apply()
    }
}
