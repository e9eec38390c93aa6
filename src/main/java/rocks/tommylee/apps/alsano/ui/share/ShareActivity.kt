package rocks.tommylee.apps.alsano.ui.share

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.share.capture.ScreenshotCaptureCoroutine
import extensions.fromHtml
import kotlinx.coroutines.launch
import rocks.tommylee.apps.alsano.model.ShareOption
import rocks.tommylee.apps.dailystoicism.databinding.ActivityShareBinding

/**
 * Shares a quote as an image: renders the quote card of [shareOption] (passed under
 * "BUNDLE_SHARE_OPTIONS"), captures it, and hands the picture to the system share sheet.
 */
class ShareActivity : AppCompatActivity() {
    lateinit var binding: ActivityShareBinding
    lateinit var shareOption: ShareOption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareOption = intent.getParcelableExtra("BUNDLE_SHARE_OPTIONS") ?: ShareOption()
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.shareQuoteText.text = shareOption.quote.fromHtml()
        binding.shareAuthorText.text = shareOption.authorName
        binding.shareWatermarkText.text = shareOption.watermark
        binding.shareWatermarkText.isVisible = shareOption.showIcon
        lifecycleScope.launch { ScreenshotCaptureCoroutine(this@ShareActivity) }
    }
}
