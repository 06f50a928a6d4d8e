package mono.android.app;

// Stand-in for the Mono for Android runtime's Application, the base of the app's application
// class; the real one starts the runtime, which the stand-in needs no start for.
public class Application extends android.app.Application
{
}
