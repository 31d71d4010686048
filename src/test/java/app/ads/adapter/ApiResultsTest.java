/*
 * Checks how dispatcher adapters turn raw API beans into the types their callbacks take. Weather
 * fields are copied by name, joke text loses its "&nbsp;", and an app-switch flag comes from the
 * latest value or the remembered one. Every callback appends to the shared results list in the
 * order the results arrive.
 */
package app.ads.adapter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import apis.ApiCallback;

import app.adapter2.MultiAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.base.JokeBean;
import stark.common.apis.base.Weather;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkJokeBean;
import stark.common.bean.StkWeather;

import weather.WeatherCallback;

/** API results mapped to the beans their callbacks take. */
@RunWith(RobolectricTestRunner.class)
public class ApiResultsTest {
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty every time.
     */
    private final List<Object> results = new ArrayList<>();

    @Test
    public void weatherIsCopiedByFieldNameAndNullStaysNull() {
        StkWeather today = new StkWeather();
        today.city = "杭州";
        today.weather = "多云";
        today.temperature = "26℃";
        MultiAdapter weather = new MultiAdapter((WeatherCallback) (success, msg, data) -> results.add(data), 0);
        weather.onResult(true, "", today);
        // A failed call passes null data, and the callback receives null rather than an empty
        // Weather.
        weather.onResult(false, "超时", null);
        Weather got = (Weather) results.get(0);
        assertEquals(asList("杭州", "多云", "26℃"), asList(got.city, got.weather, got.temperature));
        assertNull(results.get(1));
    }

    @Test
    public void jokesLoseTheirNbspAndAnEmptyListArrivesAsNull() {
        StkJokeBean joke = new StkJokeBean();
        joke.setContent("从前有座山&nbsp;山里有座庙&nbsp;");
        AdCallbackDispatcher jokes = new AdCallbackDispatcher((ApiCallback) (success, msg, data) -> results.add(data), 21);
        jokes.onResult(true, "", asList(joke));
        // An empty list reaches the callback as null, not as an empty list.
        jokes.onResult(true, "", new ArrayList<>());
        assertEquals("从前有座山山里有座庙", ((List<JokeBean>) results.get(0)).get(0).content);
        assertNull(results.get(1));
    }

    @Test
    public void appSwitchIsOnUnlessAFreshOrCachedValueIsZero() {
        // Trace of the five calls. A failure before any fetch gives true. A bean with its default
        // value gives false. The next failure repeats that cached false. A value of 1 gives true,
        // and the failure after it keeps true.
        AdCallbackDispatcher appSwitch = new AdCallbackDispatcher((IReqRetCallback<Boolean>) (success, msg, on) -> results.add(on), 0);
        appSwitch.onResult(false, "", null);
        appSwitch.onResult(true, "", new AppSwitchBean());
        appSwitch.onResult(false, "", null);
        AppSwitchBean on = new AppSwitchBean();
        on.value = 1;
        appSwitch.onResult(true, "", on);
        appSwitch.onResult(false, "", null);
        assertEquals(asList(true, false, false, true, true), results);
    }
}
