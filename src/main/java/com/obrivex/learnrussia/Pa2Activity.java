/*
 * Shows one scrolling screen of Russian vocabulary with Arabic transliterations and meanings,
 * grouped into days, months, seasons, colours, food and directions, with a banner ad and an
 * interstitial ad. onCreate inflates the layout and runs initialize, which binds the views and
 * builds both ad callbacks. It then sets up the Mobile Ads SDK and runs initializeLogic, which
 * loads the banner, fills the text and starts the interstitial load. The interstitial path shares
 * the interstitialAd and fullScreenContentCallback fields, so both callbacks must exist before
 * that load begins. The lifecycle overrides pass pause, resume and destroy on to the banner.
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

/**
 * Every field except interstitialAd is set during onCreate. interstitialAd stays null until an
 * interstitial finishes loading.
 */
public class Pa2Activity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private LinearLayout linear3;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private TextView textview1;
	private TextView textview2;
	private AdView adview3;
	
	/**
	 * Set in onCreate before initializeLogic runs, because initializeLogic reads it when it starts
	 * the interstitial load.
	 */
	private String adUnitId;
	private InterstitialAd interstitialAd;
	private InterstitialAdLoadCallback interstitialAdLoadCallback;
	/**
	 * The load callback reads this field only when onAdLoaded runs, not when the callback is
	 * created. That is why it can be assigned after the load callback within initialize.
	 */
	private FullScreenContentCallback fullScreenContentCallback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.pa2);
		// Must come after setContentView, because findViewById searches the inflated layout. It
		// must also come before initializeLogic, which uses the bound views and
		// interstitialAdLoadCallback.
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		adUnitId = "ca-app-pub-0000000000000000/0000000000";
		// An empty list, so no device is registered as a test device.
		List<String> testDeviceIds = Arrays.asList(new String[0]);
		RequestConfiguration configuration =
		new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		// Applied before initializeLogic builds any AdRequest, so the banner and interstitial
		// requests are made under this configuration.
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear3 = findViewById(R.id.linear3);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		adview3 = findViewById(R.id.adview3);
		
		interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(final InterstitialAd interstitialAd) {
				// The loaded ad is stored, given its full-screen callback and then shown right away,
				// so the interstitial appears as soon as loading succeeds. No further user action is
				// needed.
				Pa2Activity.this.interstitialAd = interstitialAd;
				if (Pa2Activity.this.interstitialAd != null) {
					Pa2Activity.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
					// show takes an Activity, so the outer instance is passed rather than the
					// callback object.
					Pa2Activity.this.interstitialAd.show(Pa2Activity.this);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd aaaa hasn't been loaded yet!");
				}
			}
			
			@Override
			public void onAdFailedToLoad(final LoadAdError loadAdError) {
				final int code = loadAdError.getCode();
				final String message = loadAdError.getMessage();
			}
		};
		fullScreenContentCallback = new FullScreenContentCallback() {
			@Override
			public void onAdFailedToShowFullScreenContent(final AdError adError) {
				final int code = adError.getCode();
				final String message = adError.getMessage();
			}
			
			// No work is done when the interstitial is shown or dismissed, so the screen just
			// stays as it was underneath.
			@Override
			public void onAdShowedFullScreenContent() {
			}
			
			@Override
			public void onAdDismissedFullScreenContent() {
			}
		};
	}
	
	private void initializeLogic() {
		final AdRequest adRequest = new AdRequest.Builder().build();
		// The banner loads asynchronously. Filling the text and starting the interstitial load do
		// not wait for it.
		adview3.loadAd(adRequest);
		textview2.setText("---------------------------------------------------\n" + "✓أولا: الأيام\n" + "---------------------------------------------------\n" + "\n" + "дни неде\u0301ли ... دني نيديلي... ايام الأسبوع\n" + " \n" + " суббота ...سوبوتا...السبت \n" + "\n" + " воскресенье... ڤاسكريسيني....الأحد\n" + "\n" + " понедельник... بانديلينيك....الاثنين \n" + "\n" + "вто\u0301рник ...فتورنيگ..الثلاثاء \n" + "\n" + " среда\u0301... سريدا...الاربعاء \n" + "\n" + "четверг... تشيتڤيريغ...الخميس\n" + "\n" + "пятница... بياتنتسا....الجمعة\n" + "\n" + "-----------------------------------------------------\n" + "✓ثانيا : الأشهر\n" + "-----------------------------------------------------\n" + "\n" + " Месяцы...ميسياتسي...الأشهر \n" + "\n" + "январь....ينڤار...كانون الثاني \n" + "\n" + "Февраль...فيڤرال...شباط\n" + "\n" + "Март...مارت...آذار\n" + "\n" + "Апрель...أبريل...نيسان\n" + "\n" + "Май...ماي....أيار\n" + "\n" + "Июнь....إيون...حزيران\n" + "\n" + "Июль....إيول...تموز\n" + "\n" + "Август....أڤغوست...آب\n" + "\n" + "Сентябрь....سينتيابر....أيلول\n" + "\n" + "Октябрь....أكتيابر...تشرين الأول\n" + "\n" + "Ноябрь.....نايابر...تشرين الثاني\n" + "\n" + "Декабрь...ديكابر ....كانون الأول \n" + "\n" + "---------------------------------------------------------\n" + "✓ثالثا: الفصول\n" + "---------------------------------------------------------\n" + "\n" + " Времена года..ڤريمينا كودا...الفصول  \n" + "\n" + "зима....زيما...الشتاء\n" + "\n" + "весна....ڤيسنا....الربيع\n" + "\n" + "ле\u0301то...ليتا...الصيف\n" + "\n" + "о\u0301сень....أوسين...الخريف\n" + "\n" + "---------------------------------------------------------\n" + "✓ رابعا:الألوان \n" + "---------------------------------------------------------\n" + "\n" + "الاسود  - تشورني  - чёрный\n" + "\n" + "الابيض  - بيلي   - белый  \n" + "\n" + "الاصفر    - جولتي -  жёлтый\n" + "\n" + "البرتقالي  - اورانجيفي  - оранжевый\n" + "\n" + "الأخضر - زيلوني   - зелёный\n" + "\n" + "سماوي   - غالوبوي    - голубой\n" + "\n" + "الاحمر   - كراسني - красный\n" + "\n" + "الأزرق  - سيني  -  синий\n" + "\n" + "بني - коричневый - كريتشنفي\n" + "\n" + "رمادي - серый - سيري\n" + "\n" + "وردي - розовый - روزافي\n" + "\n" + "أرجواني - пурпурный - بوربورني\n" + "\n" + "---------------------------------------------------------\n" + "✓خامسا: الطعام\n" + "---------------------------------------------------------\n" + "\n" + "Масло - زبدة - ماسلا\n" + "Соль -  ملح -   سول\n" + "Молоко -   حليب -   مالاكو\n" + "Мясо -  لحم -  مياسا\n" + "Рыба - سمك -  ريبا\n" + "Яйца - بيض  -  يايتسا\n" + "Хлеб - خبز-  خليب\n" + "Рис -  رز -  ريس\n" + "Колбаса -  سجق-  كالباسا\n" + "Оливки - زيتون -  اليفكي\n" + "Курицу - فروج -  كوريتسو\n" + "Сахар - سكر -  ساخار\n" + "стакан - كأس زجاجي - ستكان \n" + "стол на двоих -  طاولة لشخصين - ستول زا دفايخ\n" + "фасоль - فاصوليا - فاصول \n" + "суп - حساء  - سوب \n" + "счёт - الحساب - شيوت \n" + "сыр -  الجبن - صير \n" + "сыр твердый - جبن صلب - صير تفيوردي \n" + "тарелка  - صحن - تاريلكا \n" + "тимьян - الزعتر - تيميان \n" + "торт - كعكة محلاة - تورت \n" + "варить - يطبخ - فاريت \n" + "ужин - العشاء - أوجين\n" + "продавца - برادافتسا - بائعة\n" + "покупатель - باكوباتيل - متسوق\n" + "тележка - تليشكا -عربة تسوق\n" + "очередь - اوتشيريد -  طابور\n" + "товар -تافار -  بضائع\n" + "продукты-برادوكتي- مواد غذائية\n" + "магазин-محل -ماغازين\n" + "Шашлык - لحم مشوي - شاشليك \n" + "баранина - لحم خروف - بارانينا \n" + "говядина - لحم بقر - غافيادينا \n" + "печень - لحم الكبد - بيتشين \n" + "телятина - لحم العجل - تلياتينا\n" + "---------------------------------------------------------\n" + "✓ سادسا: الإتجاهات \n" + "--------------------------------------------------------- \n" + "\n" + "восток - الشرق - فاستوك \n" + "\n" + "запад - الغرب- زاباد \n" + "\n" + "север  -  الشمال - سيفير \n" + "\n" + "Юг - الجنوب -  يووغ\n" + "\n");
		// Hides both scroll bars and turns off the overscroll effect, so the list scrolls without
		// visible indicators or edge glow.
		vscroll1.setHorizontalScrollBarEnabled(false);
		vscroll1.setVerticalScrollBarEnabled(false);
		vscroll1.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
		final AdRequest adRequest2 = new AdRequest.Builder().build();
		// InterstitialAd.load returns before loading finishes. The interstitialAd field is
		// assigned only later, in onAdLoaded, which also sets its full-screen callback.
		InterstitialAd.load(this, adUnitId, adRequest2, interstitialAdLoadCallback);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// findViewById returns null when the layout lacks the id, so each banner call in the
		// lifecycle overrides is guarded.
		if (adview3 != null) {
			adview3.destroy();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (adview3 != null) {
			adview3.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adview3 != null) {
			adview3.resume();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array as [x, y] in pixels relative to the window, so index
		// 0 is x here and index 1 is y below.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt(bound) returns 0 to bound−1, so adding _min makes both ends inclusive. For _min
		// 1 and _max 6, nextInt(6) gives 0–5, shifted to 1–6. If _max is less than _min, the bound
		// is not positive and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold positions whose value is false, so only entries with a true
		// value are copied. For entries {2: true, 5: false, 7: true}, the result is [2.0, 7.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels with the current display density. For
		// example, 16 dp at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the current display metrics each call, so the value can differ after a
		// rotation. The same holds for the height helper below.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
