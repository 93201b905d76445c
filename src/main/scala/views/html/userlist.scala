/*
 * Renders an HTML page listing users, with a search box, prev/next pagination and links to the
 * other pages, all wrapped in the `main` layout. `apply` builds the page from fixed markup pieces
 * and values, and `Messages` supplies the translated labels for the implicit `Lang`. `link` builds
 * the prev/next targets so that the current search key carries over from page to page. `render`
 * and `f` call `apply`, giving it the same four values plus an explicit language.
 */
package views.html

import play.api.mvc.Call
import play.api.i18n._
import views.html.helper._
import controllers.routes
import models.User
import org.squeryl.Query

/**
 * Each type parameter, in order, is one of the first five values: the user query, the user count,
 * the key, the page index and the language.
 */
object userlist extends play.twirl.api.BaseScalaTemplate[play.api.templates.Html,play.twirl.api.Format[play.api.templates.Html]](play.api.templates.HtmlFormat) with play.twirl.api.Template5[org.squeryl.Query[models.User],Int,String,Int,Lang,play.api.templates.Html] {

    /**
 * Generate the page to display a list of user.
 *
 * @param users User query object to generate a list.
 * @param maxColumn The number of user in database
 * @param key A keyword for searching user.
 * @param page The index of pages
 */
def apply/*5.2*/(users: Query[User],maxColumn:Int, key: String, page: Int)(implicit lang : Lang):play.api.templates.Html = {
    // `_display_` joins the sequence of markup pieces below into one Html value.
    _display_ {

/**
 * Keeps `key` in the target, so paging through search results stays inside the same search.
 */
def link(newPage: Int, key: String): Call = {
    routes.UserController.list(newPage, key)
}

// The hidden page=0 field sends every new search back to the first page. Prev is disabled only on
// page 0. The visible page number is page+1. Next is disabled when (page+1) times the row count
// from the "list.row" message reaches `maxColumn`. For example, page 2 with 10 rows and 30 users
// gives 30 >= 30, so next is disabled. If "list.row" is not an integer, `Integer.decode` throws.
Seq(format.raw/*12.1*/("""
"""),format.raw/*13.1*/("""
"""),format.raw/*14.1*/("""
"""),format.raw/*15.1*/("""

"""),_display_(Seq(/*17.2*/main("User List by Play 2.1")/*17.31*/{_display_(Seq(format.raw/*17.32*/("""
	<h3>"""),_display_(Seq(/*18.7*/Messages("title13"))),format.raw/*18.26*/("""</h3>
	
	<div id="action">
		"""),_display_(Seq(/*21.4*/form(routes.UserController.list(page, key))/*21.47*/ {_display_(Seq(format.raw/*21.49*/("""
			<input type="search" id="searchbox" name="key" value=""""),_display_(Seq(/*22.60*/key)),format.raw/*22.63*/("""" placeholder="fill by the user name">
			<input type="hidden" name="page" value="0">
			<input type="submit" id="search submit" value="""),_display_(Seq(/*24.52*/Messages("btn.label1"))),format.raw/*24.74*/(""" class="btn.primary">
		""")))})),format.raw/*25.4*/("""
	</div>
	<table class="computers zebra-stripes">
		<thead>
			<tr>
				<th>"""),_display_(Seq(/*30.10*/Messages("form.header4"))),format.raw/*30.35*/("""</th>
				<th>"""),_display_(Seq(/*31.10*/Messages("form.header5"))),format.raw/*31.35*/("""</th>
			</tr>
		</thead>
		<tbody>
			"""),_display_(Seq(/*35.5*/users/*35.10*/.map/*35.14*/ { user =>_display_(Seq(format.raw/*35.24*/("""
				<tr><td><a href="/userModify?id="""),_display_(Seq(/*36.38*/user/*36.42*/.id)),format.raw/*36.45*/("""">"""),_display_(Seq(/*36.49*/user/*36.53*/.name)),format.raw/*36.58*/("""</a></td>
				<td><a href="/userModify?id="""),_display_(Seq(/*37.38*/user/*37.42*/.id)),format.raw/*37.45*/("""">"""),_display_(Seq(/*37.49*/user/*37.53*/.email)),format.raw/*37.59*/("""</a></td></tr>
			""")))})),format.raw/*38.5*/("""
		</tbody>
	</table>
	<div id="pagination" class="pagination">
		<ul>
			"""),_display_(Seq(/*43.5*/if(page-1<0)/*43.17*/ {_display_(Seq(format.raw/*43.19*/("""
				<li class="prev disabled">&larr; prev</li>
			""")))}/*45.6*/else/*45.10*/{_display_(Seq(format.raw/*45.11*/("""
				<li class="prev"><a href=""""),_display_(Seq(/*46.32*/link(page - 1,key))),format.raw/*46.50*/("""">prev</a></li>
			""")))})),format.raw/*47.5*/("""
			<li class="current">current page:"""),_display_(Seq(/*48.38*/{page+1})),format.raw/*48.46*/("""</li>
			"""),_display_(Seq(/*49.5*/if((page+1)*Integer.decode(Messages("list.row")) >= maxColumn )/*49.68*/ {_display_(Seq(format.raw/*49.70*/("""
				<li class="next disabled">next &rarr;</li>
			""")))}/*51.6*/else/*51.10*/{_display_(Seq(format.raw/*51.11*/("""
				<li class="next"><a href=""""),_display_(Seq(/*52.32*/link(page + 1, key))),format.raw/*52.52*/("""">next</a></li>
			""")))})),format.raw/*53.5*/("""
		</ul>
	</div>
	<br />
	<a href="/list?page=0&key=">"""),_display_(Seq(/*57.31*/Messages("title6"))),format.raw/*57.50*/("""</a>
	&nbsp
	<a href="/userCreate">"""),_display_(Seq(/*59.24*/Messages("title10"))),format.raw/*59.43*/("""</a>
    &nbsp
    <a href="/">"""),_display_(Seq(/*61.17*/Messages("link.title1"))),format.raw/*61.40*/("""</a>

""")))})))}
    }
    
    // Passes `lang` explicitly instead of implicitly, for callers that use the plain five-argument
    // form.
    def render(users:Query[User],maxColumn:Int,key:String,page:Int,lang:Lang): play.api.templates.Html = apply(users,maxColumn,key,page)(lang)
    
    // The curried function form of `apply`, taking the four values first and the language last.
    def f:((Query[User],Int,String,Int) => (Lang) => play.api.templates.Html) = (users,maxColumn,key,page) => (lang) => apply(users,maxColumn,key,page)(lang)
    
    // Returns this same template object.
    def ref: this.type = this
    
}
