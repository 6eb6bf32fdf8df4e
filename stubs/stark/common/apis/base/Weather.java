/*
 * Stand-in for the app maker's SDK (stark.common.apis), which is not served: a city's weather as
 * its weather server answers it, the realtime part only.
 */
package stark.common.apis.base;

public class Weather {

    public Realtime realtime = new Realtime();

    public static class Realtime {
        public String info;
    }
}
