/*
 * Keeps two Page references together.
 */
package app.worker;

public final class PageHolder {
	public Page pageA = new Page();
	public Page pageB = new Page();
	
	/**
	 * Replaces the Pages the field initializers already built, and stores null arguments
	 * unchanged.
	 */
	public PageHolder(Page pageA, Page pageB){
		this.pageA = pageA;
		this.pageB = pageB;
	}
	
}
