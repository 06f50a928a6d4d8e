package mono.android;

// Stand-in for the Mono for Android runtime's IGCUserPeer: a Java peer keeps the objects that its
// managed counterpart hands it reachable until the runtime's collector clears them.
public interface IGCUserPeer
{
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
