/*
 * Renders the quote held by the activity-scoped view model and styles it with downloadable fonts
 * chosen in preferences. When the view is created, a background HandlerThread is started for the
 * font requests and flags are set that hide the FAB and mark loading. When the quote arrives, the
 * flags are reversed and the text is revealed with an animation. Each font request's callback
 * applies either the fetched typeface or a size and slant fallback to one text view. Scroll
 * changes are forwarded to the view model for the activity's toolbar. The handler thread's looper
 * is stopped when the view is destroyed.
 */
package rocks.tommylee.apps.dailystoicism.ui.fullscreen

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import app.browser.shared.asFormattedHtml
import fullview.FontDefinition
import fullview.FontStyles
import fullview.FullViewViewModel
import rocks.tommylee.apps.alsano.component.secretText.SecretTextView
import scroll.ScrollState
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.FragmentFullViewBinding

class FullViewFragment : Fragment() {
  private val viewModel: FullViewViewModel by sharedViewModel()
  private var _binding: FragmentFullViewBinding? = null
  /**
   * Throws if used before onCreateView or after onDestroyView, when the backing field is null.
   */
  private val binding get() = _binding!!
  private lateinit var mHandler: Handler

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentFullViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops the "fonts" thread started in onViewCreated; quitSafely lets messages already due run
    // first.
    mHandler.looper.quitSafely()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val thread = HandlerThread("fonts")
    thread.start()
    mHandler = Handler(thread.looper)

    viewModel.fabVisible.value = false
    viewModel.loading.value = true

    // Default typeface
    val defaultTypeface = ResourcesCompat.getFont(requireContext(), R.font.niconne_regular)

    binding.secretQuoteTextview.typeface = defaultTypeface

    // LiveData delivers a value already set by the activity as soon as this view's lifecycle
    // starts.
    viewModel.quote.observe(viewLifecycleOwner) {
      binding.quoteAuthor.text = it?.author?.name
      // The quote fades in character by character.
      (binding.secretQuoteTextview as SecretTextView).apply {
        setText(it?.content.asFormattedHtml())
        visible = true
        animator.start()
      }

      viewModel.fabVisible.value = true

      viewModel.loading.value = false
    }

    // Primary and secondary font definitions from the preferences
    val preferences = viewModel.sharedPreferenceRepository.sharedPreferences
    // Sizes are stored as strings and parsed with toFloat, so a non-numeric value throws
    // NumberFormatException.
    val primaryFontDefn = FontDefinition(
      preferences.getString("pref_primary_font_family", "Niconne") ?: "Niconne",
      (preferences.getString("pref_primary_font_size", "26") ?: "26").toFloat(),
      preferences.getBoolean("pref_primary_font_is_italic", false)
    )
    val secondaryFontDefn = FontDefinition(
      preferences.getString("pref_secondary_font_family", "Cookie") ?: "Cookie",
      (preferences.getString("pref_secondary_font_size", "16") ?: "16").toFloat(),
      preferences.getBoolean("pref_secondary_font_is_italic", false)
    )
    val fontStyles = FontStyles(primaryFontDefn, secondaryFontDefn)

    // The primary style goes to the quote text and the secondary style to the author line.
    val primaryFontCallback = fontCallback(binding.secretQuoteTextview, fontStyles.primary)
    val secondaryFontCallback = fontCallback(binding.quoteAuthor, fontStyles.secondary)

    loadFont(primaryFontDefn, primaryFontCallback)
    loadFont(secondaryFontDefn, secondaryFontCallback)

    binding.scrollview.setOnScrollChangeListener { _, x, y, oldX, oldY -> viewModel.scrollState.value = ScrollState(x, y, oldX, oldY) }
  }

  private fun loadFont(fontDefn: FontDefinition, callback: FontsContractCompat.FontRequestCallback) {
    // Build the downloadable font query
    val familyName = fontDefn.fontFamily
    // Both values are non-null, so the query is always built with the builder. Example: family
    // "Niconne", not italic, gives "name=Niconne&italic=0.0&besteffort=true".
    val italic: Float? = if (fontDefn.italic) 1.0f else 0.0f
    val besteffort: Boolean? = true
    var query = familyName
    if (italic != null || besteffort != null) {
      val builder = StringBuilder("name=").append(familyName)
      if (italic != null) {
        builder.append("&italic=")
        builder.append(italic)
      }
      if (besteffort != null) {
        builder.append("&besteffort=")
        builder.append(besteffort)
      }
      query = builder.toString()
    }
    Timber.d("Requesting a font. Query: %s", query)
    // Targets the Google Play Services font provider, checked against the certificate array
    // resource.
    val request = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, R.array.com_google_android_gms_fonts_certs)
    val context = requireContext()
    val handler = mHandler
    // The fetch runs on the "fonts" handler thread rather than the main thread.
    FontsContractCompat.requestFont(context.applicationContext, request, callback, handler)
  }

  /**
   * Sets a loaded font on [view] in the chosen size (body of SecretTextFontCallback and
   * TextViewFontCallback). When the font cannot be had, the text keeps its typeface, in the chosen
   * size and slant.
   */
  private fun fontCallback(view: TextView, font: FontDefinition) = object : FontsContractCompat.FontRequestCallback() {
    override fun onTypefaceRetrieved(typeface: Typeface) {
      view.typeface = typeface
      // TextView.setTextSize(float) reads the value in sp, so a stored "26" gives 26sp. Slant is
      // not set here because it was part of the query.
      view.textSize = font.fontSize
    }

    override fun onTypefaceRequestFailed(reason: Int) {
      Timber.d("Font %s not loaded (%d)", font.fontFamily, reason)
      // Applies the style to the current typeface; the reason is one of the FontRequestCallback
      // failure codes.
      view.setTypeface(view.typeface, if (font.italic) Typeface.ITALIC else Typeface.NORMAL)
      view.textSize = font.fontSize
    }
  }
}
