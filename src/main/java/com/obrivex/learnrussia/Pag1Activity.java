/*
 * Shows one scrolling page of Russian lessons written for Arabic readers and runs Google Mobile
 * Ads around it. onCreate inflates the layout, then initialize binds the views and builds every ad
 * callback object, then the SDK is configured and the two unit ids are set, and only then does
 * initializeLogic fill the text and start the banner, interstitial and rewarded loads. That order
 * matters because the loads take the callback fields and unit id fields as arguments. Each
 * full-screen ad is shown from its own load callback as soon as it arrives, and the banner follows
 * the activity's pause, resume and destroy.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * One screen with a fixed text body; apart from the ads, nothing on it reacts to input.
 */
public class Pag1Activity extends AppCompatActivity {
	
	private AdView adview2;
	private InterstitialAd interstitial;
	/**
	 * The callback fields from here to the reward listener are each built once in initialize and
	 * reused by the loads and shows that follow.
	 */
	private InterstitialAdLoadCallback _interstitial_ad_load_callback;
	private FullScreenContentCallback _interstitial_full_screen_content_callback;
	private RewardedAd rewarded;
	private RewardedAdLoadCallback _rewarded_ad_load_callback;
	private FullScreenContentCallback _rewarded_full_screen_content_callback;
	private OnUserEarnedRewardListener _rewarded_on_user_earned_reward_listener;
	/**
	 * These stay empty until onCreate assigns them, and initializeLogic reads them when it starts
	 * the full-screen loads.
	 */
	private String _ad_unit_id = "";
	private String _reward_ad_unit_id = "";
	
	private ScrollView vscroll3;
	private LinearLayout linear3;
	private LinearLayout linear6;
	private LinearLayout linear4;
	private LinearLayout linear7;
	private TextView textview5;
	private TextView textview4;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.pag1);
		// This must run before initializeLogic, because it creates the callback objects that the
		// ad loads receive.
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		
		_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
		_reward_ad_unit_id = "ca-app-pub-0000000000000000/1111111111";
		// The list is empty, so no device is marked as a test device by this configuration.
		final List<String> _test_device_id_list = Arrays.asList();
		RequestConfiguration _requestConfiguration = new RequestConfiguration.Builder().
		setTestDeviceIds(_test_device_id_list).build();
		// This configuration is applied before any request is built in initializeLogic, so every
		// load here uses it.
		MobileAds.setRequestConfiguration(_requestConfiguration);
		
		// This runs last, after both unit ids are set.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		vscroll3 = findViewById(R.id.vscroll3);
		linear6 = findViewById(R.id.linear6);
		linear7 = findViewById(R.id.linear7);
		textview4 = findViewById(R.id.textview4);
		textview5 = findViewById(R.id.textview5);
		adview2 = findViewById(R.id.adview2);
		// Stores the loaded ad, attaches the full-screen callback, and shows it right away with
		// the reward listener, so the rewarded ad appears without any user action.
		_rewarded_ad_load_callback = new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
				rewarded = rewardedAd;
				if (rewarded != null) {
					// The callback field is assigned later in initialize. It is already set here
					// because this method only runs after the load started in initializeLogic.
					rewarded.setFullScreenContentCallback(_rewarded_full_screen_content_callback);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: RewardedAd jjj hasn't been loaded yet!");
				}
				rewarded.show(Pag1Activity.this, _rewarded_on_user_earned_reward_listener);
			}
			
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				// Code and message are read into locals. The rewarded field stays unassigned, so
				// no rewarded ad is shown on this page.
				String _errorCode = String.valueOf(loadAdError.getCode());
				String _errorMessage = loadAdError.getMessage();
			}
		};
		
		// Passed to show in the rewarded load callback. It reads the reward's amount and type into
		// locals.
		_rewarded_on_user_earned_reward_listener = new OnUserEarnedRewardListener() {
			@Override
			public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
				int _rewardAmount = rewardItem.getAmount();
				String _rewardType = rewardItem.getType();
			}
		};
		
		// No methods are overridden, so every full-screen event of the rewarded ad falls to the
		// base class defaults.
		_rewarded_full_screen_content_callback = new FullScreenContentCallback() {
		};
		
		// The interstitial is shown as soon as it loads, with no user trigger.
		_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				interstitial = interstitialAd;
				if (interstitial != null) {
					// The callback is attached before show so that show, dismiss and failure
					// events reach it.
					interstitial.setFullScreenContentCallback(_interstitial_full_screen_content_callback);
					interstitial.show(Pag1Activity.this);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd aa hasn't been loaded yet!");
				}
			}
			
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				String _errorCode = String.valueOf(loadAdError.getCode());
				String _errorMessage = loadAdError.getMessage();
			}
		};
		
		// The show and dismiss handlers are empty. The failure handler only reads the error's code
		// and message.
		_interstitial_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent() {
				
			}
			
			@Override
			public void onAdDismissedFullScreenContent() {
				
			}
			
			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
				String _errorCode = String.valueOf(error.getCode());
				String _errorMessage = error.getMessage();
			}
		};
	}
	
	/**
	 * Fills the page, adjusts the scroll view, then starts the three ad loads.
	 */
	private void initializeLogic() {
		// One string holds six sections: the 33 letters with Arabic-script pronunciations, numbers
		// from 0 to 1000 with Russian words and transliterations, the five senses, words for time,
		// personal pronouns, and question words.
		textview5.setText("---------------------------------------------------------\n" +
		"✓ أولا: الحروف \n" +
		"---------------------------------------------------------\n" +
		"          \n" +
		"عدد الأحرف في اللغة الروسية 33 حرف هي:\n" +
		"Аа           آه \n" +
		"Бб          بيه\n" +
		"Вв          ڤيه\n" +
		"Гг           جيه\n" +
		"Д д         ديه \n" +
		"Ее           ييه\n" +
		"Ёё            يوه\n" +
		"Жж          \ufb7cيه      \n" +
		"Зз             زيه\n" +
		"Ии            إي           \n" +
		"  Йй           إيكراتكايا \n" +
		"Кк              كا\n" +
		"Лл             إل\n" +
		"Мм            إم\n" +
		"Нн             إن \n" +
		"Оо             أوه\n" +
		"Пп             به\n" +
		"Рр              إر\n" +
		"Сс            إس\n" +
		"Тт            تيه \n" +
		"Уу             أوو\n" +
		"Фф           فيه\n" +
		"Хх              خ\n" +
		"Цц           تسيه\n" +
		"Чч            تشيه\n" +
		"Шш           شا\n" +
		"Щщ          شاه\n" +
		"Ээ             يي\n" +
		"Юю           يوو\n" +
		"Яя              يا\n" +
		"Ы              أوي \n" +
		"  Ъ           ديفيور دي زناك    \n" +
		"  ь            مياخي زناك\n" +
		"\n" +
		"---------------------------------------------------------\n" +
		"✓ثانيا: الأرقام \n" +
		"---------------------------------------------------------\n" +
		"\n" +
		"0   - ноль نول \n" +
		"1   - один ادين\n" +
		"2   - два دڤا \n" +
		"3    -тpи تري \n" +
		"4   - четыpе چتيري \n" +
		"5   - пять بيات \n" +
		"6   - шесть شيست \n" +
		"7   - семь سيم \n" +
		"8   - восемь ڤوسم \n" +
		"9   - девять ديڤيت \n" +
		"10     - десять ديسيت \n" +
		"11     -одиннадцать ادين نادسيت \n" +
		"12     - двенадцать دڤي نادسيت\n" +
		"13     - тpинадцать تري نادسيت\n" +
		"14     - четыpнадцать چتير نادسيت\n" +
		"15     - пятнадцать بيات نادسيت\n" +
		"16     -шестнадцать شيست نادسيت\n" +
		"17     - семнадцать سيم نادسيت\n" +
		"18     - восемнадцать ڤوسم نادسيت\n" +
		"19     - девятнадцать ديڤيت نادسيت\n" +
		"20     - двадцать  دڤادتسيت . \n" +
		"21     - двадцать один دڤادتسيت أدين \n" +
		"22     - двадцать два دڤادتسيت دڤا \n" +
		"23     -двадцать тpи دڤادتسيت تري \n" +
		"30     -тpидцать تريتسات \n" +
		"31     - тpидцать один  تريتسات ادين \n" +
		"40     - сopок سورك \n" +
		"41     - сopок один سورك ادين \n" +
		"50     - пятьдесят بيديسات \n" +
		"60     - шестьдесят شيست ديسيات  \n" +
		"70     - семьдесят سيم ديسيات \n" +
		"80     - восемьдесят ڤوسم ديسيات \n" +
		"90     - девяносто دڤينوستا \n" +
		"100   - сто سوت \n" +
		"101   - сто один سوت ادين \n" +
		"102   - сто два سوت دڤا \n" +
		"111   - сто одиннадцать سوت اديناتسيت \n" +
		"125    - сто двадцать пять سوت دڤادسيت بيات \n" +
		"200    -  двести دڤيستي \n" +
		"500    - пятьсот بيات سوت \n" +
		"1000   - тысяча تيسياچا\n" +
		"\n" +
		"--------------------------------------------------------- \n" +
		"✓ ثالثا : الحواس الخمس\n" +
		"---------------------------------------------------------\n" +
		"слух - السمع - سلوخ \n" +
		"\n" +
		"обоняние - الشم - ابانيانيه \n" +
		"\n" +
		"зрение - النظر - زرينيه\n" +
		"\n" +
		"осязание - اللمس - اسيازانيه \n" +
		"\n" +
		"вкус - الذوق - فكوس\n" +
		"\n" +
		"---------------------------------------------------------\n" +
		"✓ رابعا: الوقت\n" +
		"---------------------------------------------------------\n" +
		"\n" +
		"Сегодня (اليوم (سيفودنيا\n" +
		"\n" +
		"Сейчас (الآن( سيتشاس\n" +
		"\n" +
		"Завтра (غدا (زافترا\n" +
		"\n" +
		"После завтра ( بعد غدا( بوسلي زافترا\n" +
		"\n" +
		"Вчера  أمس  (فتشيرا  )  \n" +
		"\n" +
		"День (يوم (دين\n" +
		"\n" +
		"Днём نهارا (في النهار) دنيوم\n" +
		"\n" +
		"Утром صباحا( في الصباح) اوترام\n" +
		"\n" +
		"Вечером مساءا( في المساء )فيتشيرام\n" +
		"\n" +
		"Ночью ليلا( في الليل) نوتشيو -----------------------------------------------------------\n" +
		"✓ خامسا: الضمائر \n" +
		"---------------------------------------------------------\n" +
		"\n" +
		"\u200fالضمائر الشخصية في اللغة الروسية:\n" +
		"Я.       يا.      انا\n" +
		"Ты.    تي.     انت\n" +
		"Он.    اون.    هو\n" +
		"Она.  آنا.      هي\n" +
		"Мы.   مي.    نحن\n" +
		"Вы.    في.     انتم\n" +
		"Они.   اني.      هم\n" +
		"\n" +
		"-----------------------------------------------------------\n" +
		"✓ سادسا: أدوات الإستفهام\n" +
		"---------------------------------------------------------\n" +
		"\n" +
		"где? -  اين  - غدي\n" +
		"как? -  كيف -  كاك\n" +
		"что? -  ما -   شتو\n" +
		"кто? - من -   كتو \n" +
		"сколько? - كم عدد -  سكولكا\n" +
		"почему? - لماذا -  باتشيمو\n" +
		"когда? - متى - كاغدا\n" +
		"Куда? - الى اين - كودا\n" +
		"");
		// Hides both scroll bars and turns off the overscroll effect, so the lesson scrolls with
		// no edge indicator.
		vscroll3.setHorizontalScrollBarEnabled(false);
		vscroll3.setVerticalScrollBarEnabled(false);
		vscroll3.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		// The banner request is built with no extras.
		adview2.loadAd(adRequest2);
		AdRequest request = new AdRequest.Builder().build();
		// The interstitial and rewarded loads run on their own, each with its own request.
		// Whichever finishes first is shown first, because each callback calls show on arrival.
		InterstitialAd.load(this, _ad_unit_id, request, _interstitial_ad_load_callback);
		AdRequest adRequest = new AdRequest.Builder().build();
		RewardedAd.load(this, _reward_ad_unit_id, adRequest, _rewarded_ad_load_callback);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each lifecycle hook checks for null first, because the banner reference comes from
		// findViewById.
		if (adview2 != null) {
			adview2.destroy();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (adview2 != null) {
			adview2.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adview2 != null) {
			adview2.resume();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and a short duration.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array with x then y, relative to the window rather than
		// the screen; this method returns index 0.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, returning index 1, the y coordinate.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. For min 3 and max 5, nextInt(3) gives 0 to 2, and adding 3
		// gives 3 to 5. If max is less than min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries whose value is false, so only keys with a true value
		// are added, each as a double list position.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent units to pixels using the display density, for example 16
		// at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Read from the current resources' display metrics, in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Same source as the width, giving the height in pixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
