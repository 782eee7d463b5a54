package ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import changepassword.ChangePasswordFragment
import editprofile.EditProfileFragment

/** The profile's pages in tab order: edit profile, then change password. */
class ProfilePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) EditProfileFragment() else ChangePasswordFragment()
}
