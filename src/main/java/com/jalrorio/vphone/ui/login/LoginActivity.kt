package com.jalrorio.vphone.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalrorio.vphone.R
import com.jalrorio.vphone.ui.fragment.LoginFragment
import com.jalrorio.vphone.ui.fragment.RegisterFragment
import com.jalrorio.vphone.ui.view.ZNavBar

/**
 * Login and registration: two tabs over LoginFragment and RegisterFragment.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        requireViewById<ZNavBar>(R.id.navbar).setBackOnClickListenser { finish() }
        val login = LoginFragment.newInstance()
        val register = RegisterFragment.newInstance()
        // Both fragments are added once and afterwards only shown or hidden, so each keeps its
        // state across tab switches. commitNow applies this before the tab listeners exist.
        supportFragmentManager.beginTransaction()
            .add(R.id.login_container, login)
            .add(R.id.login_container, register)
            .hide(register)
            .commitNow()
        val loginTab = requireViewById<TextView>(R.id.tab_login)
        val registerTab = requireViewById<TextView>(R.id.tab_register)
        // The login tab starts selected to match the register fragment being hidden.
        loginTab.isSelected = true
        loginTab.setOnClickListener { showTab(loginTab, login, registerTab, register) }
        registerTab.setOnClickListener { showTab(registerTab, register, loginTab, login) }
    }

    /**
     * Selection and visibility always change together, so the selected tab is the visible one.
     */
    private fun showTab(tab: TextView, shown: Fragment, otherTab: TextView, hidden: Fragment) {
        tab.isSelected = true
        otherTab.isSelected = false
        supportFragmentManager.beginTransaction().show(shown).hide(hidden).commitNow()
    }
}
