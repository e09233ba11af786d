/*
 * Shows a fixed vocabulary list in a scrolling text view, with a banner ad beneath it, and shows a
 * full-screen interstitial ad as soon as one loads. onCreate inflates the layout and calls
 * initialize, which binds the views and builds both ad callbacks. It then sets the ad unit id and
 * the request configuration, and only after that calls initializeLogic, which loads the banner,
 * fills the text and starts the interstitial load. The interstitial field is shared state, written
 * only by the load callback. The pause, resume and destroy overrides forward to the banner view.
 */
package com.obrivex.learnrussia;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Pag5Activity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private ScrollView vscroll7;
	private LinearLayout linear3;
	private TextView textview10;
	private TextView textview11;
	private AdView adview6;
	
	/**
	 * Assigned in onCreate before initializeLogic reads it for the interstitial load, so that
	 * order must stay.
	 */
	private String _ad_unit_id;
	/**
	 * Stays null until onAdLoaded stores the loaded ad; nothing else in this class writes it.
	 */
	private InterstitialAd interstitial;
	private InterstitialAdLoadCallback _interstitial_ad_load_callback;
	/**
	 * The load callback reads this field only when an ad arrives, and that happens after
	 * initialize has assigned it, because the load starts later in initializeLogic.
	 */
	private FullScreenContentCallback _interstitial_full_screen_content_callback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.pag5);
		// Must run before initializeLogic, which uses adview6, vscroll7, textview11 and both
		// callbacks that this call creates.
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		
		
		_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
		// The empty list means the configuration names no test devices.
		List<String> deviceIds = Arrays.asList(new String[]{});
		RequestConfiguration configuration =
		new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build();
		// Set before initializeLogic builds any AdRequest, so both the banner request and the
		// interstitial request are made under this configuration.
		MobileAds.setRequestConfiguration(configuration);
		
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		vscroll7 = findViewById(R.id.vscroll7);
		linear3 = findViewById(R.id.linear3);
		textview10 = findViewById(R.id.textview10);
		textview11 = findViewById(R.id.textview11);
		adview6 = findViewById(R.id.adview6);
		
		_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				interstitial = interstitialAd;
				// A null ad here falls to the else branch, which reports through the helper
				// instead of calling show.
				if (interstitial != null) {
					interstitial.setFullScreenContentCallback(_interstitial_full_screen_content_callback);
					// Shows the ad at once, with this activity as host, so the interstitial can
					// cover the vocabulary screen at any moment after loading finishes.
					interstitial.show(Pag5Activity.this);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd kl hasn't been loaded yet!");
				}
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// On failure the interstitial field is not touched and no ad is shown.
				int code = loadAdError.getCode();
				String message = loadAdError.getMessage();
			}
		};
		
		// None of these callbacks changes any field, so dismissing or showing the ad leaves the
		// screen's state as it was.
		_interstitial_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				
			}
			
			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				int code = adError.getCode();
				String message = adError.getMessage();
			}
			
			@Override
			public void onAdShowedFullScreenContent() {
				
			}
		};
	}
	
	private void initializeLogic() {
		// The banner gets its own request, separate from the interstitial request built further
		// down.
		AdRequest adRequest = new AdRequest.Builder().build();
		adview6.loadAd(adRequest);
		// One concatenated string holds five sections, each framed by dashed lines with a
		// check-marked heading. Most entries read Russian word, Arabic meaning, Arabic
		// transliteration, joined by dashes. Entries in the third section are each prefixed with
		// U+200F, the right-to-left mark, which guides bidirectional layout of the mixed-script
		// line.
		textview11.setText("---------------------------------------------------------\n"
		+ "✓ أولا: الإتصال\n"
		+ "---------------------------------------------------------\n"
		+ "\n"
		+ "связь الاتصال - سفياز\n"
		+ "\n"
		+ "адрес - عنوان - ادريس\n"
		+ "\n"
		+ "вызов - مكالمة - فيزاف\n"
		+ "\n"
		+ "письмо -"
		+ " رسالة ورقية "
		+ "-بيسمو "
		+ "\n"
		+ "\n"
		+ "сообщение - رسالة - سابشينية\n"
		+ "\n"
		+ "наушники - سماعات الرأس - ناوشنيكي "
		+ "\n"
		+ "\n"
		+ "дискуссия - مناقشة - ديسكوسيا\n"
		+ "\n"
		+ "интервью - مقابلة - انتريرفيو "
		+ "\n"
		+ "\n"
		+ "информация - معلومات - انفارماتسيا "
		+ "\n"
		+ "\n"
		+ "электронная почта البريد الالكتروني - الكتروني بوتاشتا"
		+ "\n"
		+ "\n"
		+ "---------------------------------------------------------\n"
		+ "✓ ثانيا: الطب\n"
		+ "---------------------------------------------------------\n"
		+ "\n"
		+ "здоровье - الصحة - زداروفيه\n"
		+ "медицина - الطب - ميديتسينا "
		+ "\n"
		+ "больница - المشفى - بالنيتسا\n"
		+ "боль - الألم - بول "
		+ "\n"
		+ "лекарство - الدواء - ليكارستفا "
		+ "\n"
		+ "рождение - الولادة - راجدينيا "
		+ "\n"
		+ "насморк - الرشح - ناسمارك "
		+ "\n"
		+ "истощение - الاعياء والغثيان - استوشينيه\n"
		+ "выздоровление - الشفاء  - فيزرافلينيه "
		+ "\n"
		+ "шприц - الحقنة - شبريتس "
		+ "\n"
		+ "травма - الاصابة - ترافما "
		+ "\n"
		+ "беременность - الحمل - بيريميناست "
		+ "\n"
		+ "Больница - مشفى - بلنيتسا "
		+ "\n"
		+ "Пациент -مريض - باتسيينت"
		+ "\n"
		+ "Эндоскопия- ناظور المعده - انداسكابيا"
		+ "\n"
		+ "УЗИ - سونار - أوزي "
		+ "\n"
		+ "хирургия- الجراحة - خيرورغيا"
		+ "\n"
		+ " отделения - قسم - أتديلينيا "
		+ "\n"
		+ "уролог - مسالك البولية - اورولغ "
		+ "\n"
		+ "стоматолог - الاسنان - ستامتلاوغ"
		+ "\n"
		+ "рецепт - وصفه علاج - ريتسيب "
		+ "\n"
		+ "анализ - تحاليل - أناليز "
		+ "\n"
		+ "Рентген - اشعة سينيه - رينتغين"
		+ "\n"
		+ "операция - عملية - ابيراتسيا "
		+ "\n"
		+ "Лекарства- علاج - ليكارتسفا  "
		+ "\n"
		+ "скоро помощь - سيارة الإسعاف - يكرره بوميش"
		+ "\n"
		+ "\n"
		+ "---------------------------------------------------------\n"
		+ "✓ثالثا: المدينة\n"
		+ "---------------------------------------------------------\n"
		+ "\u200f"
		+ "бассейн - مسبح - باسين "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "стадион - ستاد رياضي - ستاديون "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "город - مدينة - گوراد "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "центр - مركز المدينة - تسينتر "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "театр - مسرح  -  تياتير "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "храм - كنيسة - خرام"
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "кладбище - مقبرة - كلاد بيش "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "улица - شارع - أوليتسا "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "площадь - ساحة - بلوشاد"
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "магазин - متجر - مگازين "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "метро - ميترو انفاق - ميترو "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "станция - محطة - ستانتسيا  "
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "больница - مستشفى - بالنيتسا"
		+ "\n"
		+ "\n"
		+ "\u200f"
		+ "дом - منزل - دوم"
		+ "\n"
		+ "\n"
		+ "---------------------------------------------------------\n"
		+ "✓ رابعا: الحب\n"
		+ "---------------------------------------------------------\n"
		+ "\n"
		+ "Любить - حب  - لوبِت"
		+ "\n"
		+ "\n"
		+ "Я Тебя Люблю - أنا أحبك - يا تِبيا لِبلو"
		+ "\n"
		+ "\n"
		+ "Любовница - حبيبة - لِبوفنِتسا"
		+ "\n"
		+ "\n"
		+ "Любовник - حبيب - لِبوفنِك"
		+ "\n"
		+ "\n"
		+ "Тоскующий - حنين - تاسكووشي"
		+ "\n"
		+ "\n"
		+ "Свидание - موعد - سفيدانيي"
		+ "\n"
		+ "\n"
		+ "Встречать - لقاء - فستريتشات"
		+ "\n"
		+ "\n"
		+ "Влюбиться - يقع فى الحب - ڤلوبيتسا "
		+ "\n"
		+ "\n"
		+ "Встречаться - يواعد - ڤستريتشاتسا "
		+ "\n"
		+ "\n"
		+ "Жить вместе-يعيشون معا- چيت ڤميستي "
		+ "\n"
		+ "\n"
		+ "Пожениться - يتزوج - بوچينيتسا "
		+ "\n"
		+ "\n"
		+ "Родить ребенка - تلد  - راديت ريبينكا"
		+ "\n"
		+ "\n"
		+ "Изменить - يخون - إزمينيت "
		+ "\n"
		+ "\n"
		+ "Расстаться - يفترق عن - راستاتسا "
		+ "\n"
		+ "\n"
		+ "Развестись - رازڤيستيس - يطلق "
		+ "\n"
		+ "\n"
		+ "Я обожаю тебя -اعشقك - يا أبيجايو تبيا"
		+ "\n"
		+ "\n"
		+ "Ненавижу тебя- أكرهك- ني نافيجو تيبيا"
		+ "\n"
		+ "\n"
		+ "---------------------------------------------------------\n"
		+ "✓ خامسا: الرياضيات\n"
		+ "---------------------------------------------------------\n"
		+ "\n"
		+ "равно  - اشارة المساواة - رافنو "
		+ "\n"
		+ "плюс  -  اشارة الجمع  - بلوس "
		+ "\n"
		+ " минус -  اشارة الطرح - مينوس "
		+ "\n"
		+ " прибавление - عملية الجمع - بريبافلينيه "
		+ "\n"
		+ " умножение - عملية الضرب - أومناجينيه"
		+ "\n"
		+ " вычитание  - عمليه الطرح - فيتشيتانية "
		+ "\n"
		+ " деление - عملية القسمة - ديلينيه "
		+ "\n"
		+ "  арифметика - علم الحساب - أريفميتيكا "
		+ "\n"
		+ " алгебра -  علم الجبر - ألجبرا"
		+ "\n"
		+ " геометрия - علم الهندسة - غيوميترا "
		+ "\n"
		+ "умножить - يضرب - أومناجيت"
		+ "\n"
		+ "делить - يقسم - ديليت "
		+ "\n"
		+ " прибавлять - يجمع - بريبافليات "
		+ "\n"
		+ " вычитать - يطرح - فيتشيتات"
		+ "\n"
		+ "Формы - الأشكال الهندسية - فورمي "
		+ "\n"
		+ " круг - دائرة - كروغ"
		+ "\n"
		+ " квадрат - مربع - كفادرات "
		+ "\n"
		+ " овал - بيضوي - أفال "
		+ "\n"
		+ " куб - مكعب - كوب "
		+ "\n"
		+ " треугольник - مثلث - تري أوغولنيك  "
		+ "\n"
		+ " пирамида - الهرم - بيراميدا "
		+ "\n");
		// Hiding both scrollbars and turning overscroll off leaves the list scrollable but with no
		// scroll indicator or edge effect.
		vscroll7.setHorizontalScrollBarEnabled(false);
		vscroll7.setVerticalScrollBarEnabled(false);
		vscroll7.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
		
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		// The load is asynchronous, so its result arrives later through
		// _interstitial_ad_load_callback, which sets the full-screen callback.
		InterstitialAd.load(this, _ad_unit_id, interstitialAdRequest,
		_interstitial_ad_load_callback);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null checks here and in onPause and onResume guard against the banner view not being
		// bound; destroy releases the banner when the activity ends.
		if (adview6 != null) {
			adview6.destroy();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (adview6 != null) {
			// Pausing and resuming the banner in step with the activity lifecycle stops ad work
			// while the screen is not in the foreground.
			adview6.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adview6 != null) {
			adview6.resume();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity staying
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the two-element array with x at index 0 and y at index 1,
		// relative to the window rather than the screen.
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range is inclusive at both ends: with min 3 and max 5, nextInt(3) yields 0 to 2, and
		// adding 3 gives 3 to 5. If max is below min the bound is zero or negative and nextInt
		// throws IllegalArgumentException. A new Random is created on each call.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can also hold positions mapped to false, so the loop keeps only the
		// keys whose value is true.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales density-independent pixels by the display density: at a density of 2.0, an input
		// of 16 gives 32.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in raw pixels from the current resources' display metrics, so it follows the
		// present orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in raw pixels, read the same way as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
