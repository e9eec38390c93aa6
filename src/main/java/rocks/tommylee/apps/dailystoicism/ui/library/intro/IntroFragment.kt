/*
 * Shows the intro layout as a fragment: onCreateView inflates it and onViewCreated only obtains an
 * AppViewModel scoped to this fragment.
 */
package rocks.tommylee.apps.dailystoicism.ui.library.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import rocks.tommylee.apps.dailystoicism.R
import app.viewmodel.AppViewModel

class IntroFragment : Fragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.intro_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(AppViewModel::class.java)


    }

}
