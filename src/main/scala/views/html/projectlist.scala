/*
 * Renders an HTML page of projects drawn from a Squeryl query, inside the shared main layout.
 * apply joins raw HTML fragments with values placed through _display_, giving a search form, a
 * table of project rows and prev/next pagination links. Both pagination links and the form call
 * ProjectController.list with the current search key, so paging keeps the filter. render and f
 * pass lang explicitly to apply.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template5}

import play.api.templates._
import play.api.i18n._

import org.squeryl.Query
import controllers.routes
import helper._
import models.Project

/**
 * The Template5 type arguments follow apply: a query, a total count, a search key, a zero-based
 * page and a Lang, giving Html.
 */
object projectlist extends BaseScalaTemplate[Html,Format[Html]](HtmlFormat) with Template5[Query[Project],Int,String,Int,Lang,Html] {
    /**
     * maxColumn is compared against rows shown so far to decide whether a next page exists, and
     * page is zero-based.
     */
    def apply(projects: Query[Project], maxColumn: Int , key: String, page: Int)(implicit lang: Lang): Html = {
        _display_ {
        // list URL for another page, keeping the current search key
        def link(newPage: Int) = routes.ProjectController.list(newPage, key)
		Seq[Any](format.raw("\n"), format.raw("\n"), format.raw("\n"), format.raw("\n\n"),
		_display_(Seq[Any](main("Project Lists by Play 2.1")  {
			_display_(Seq[Any](format.raw("\n\t<h3>"), _display_(Seq[Any](Messages("title12"))),
			format.raw("</h3>\n\t\n\t<div id=\"action\">\n\t\t"),
				_display_(Seq[Any](form(routes.ProjectController.list(page, key)) {
					// The hidden page=0 field sends every new search back to the first page.
					_display_(Seq[Any](format.raw("\n\t\t\t<input type=\"search\" id=\"searchbox\" name=\"key\" value=\""),
					_display_(Seq[Any](key)),
					format.raw("\" placeholder=\"fill by the project name\">\n\t\t\t<input type=\"hidden\" name=\"page\" value=\"0\">\n\t\t\t<input type=\"submit\" id=\"search submit\" value="),
					_display_(Seq[Any](Messages("btn.label1"))),
					format.raw(" class=\"btn.primary\">\n\t\t")))
				})),
			format.raw("\n\t</div>\n\t<table class=\"computers zebra-stripes\">\n\t\t<thead>\n\t\t\t<tr>\n\t\t\t\t<th>"),
						_display_(Seq[Any](Messages("list.header6"))),
						format.raw("</th>\n\t\t\t\t<th>"),
						_display_(Seq[Any](Messages("list.header7"))),
			format.raw("</th>\n\t\t\t</tr>\n\t\t</thead>\n\t\t<tbody>\n\t\t\t"),
					_display_(Seq[Any](for(project <- projects) yield {
						// Each row links to /projectModify with the project id and shows only the
						// head of project.users, if there is one.
						_display_(Seq[Any](format.raw("\n\t\t\t\t<tr><td><a href=\"/projectModify?id="),
						_display_(Seq[Any](project.id)), format.raw("\">"),
						_display_(Seq[Any](project.name)), format.raw("</a></td>\n\t\t\t\t<td>"),
						_display_(Seq[Any](project.users.headOption.map(_.name))), format.raw("</td></tr>\n\t\t\t")))
					})),
			format.raw("\n\t\t</tbody>\n\t</table>\n\t\n\t<div id=\"pagination\" class=\"pagination\">\n\t\t<ul>\n\t\t\t"),
					_display_(Seq[Any](if((page - 1) < 0){
						// Pages are zero-based, so page 0 has no previous link.
						_display_(Seq[Any](format.raw("\n\t\t\t\t<li class=\"prev disabled\">&larr; prev</li>\n\t\t\t")))
					}else{
						// The previous link keeps the key and lowers the page by one.
						_display_(Seq[Any](format.raw("\n\t\t\t\t<li class=\"prev\"><a href=\""),
						_display_(Seq[Any](link(page - 1))), format.raw("\">prev</a></li>\n\t\t\t")))
					})),
					format.raw("\n\t\t\t<li class=\"current\">current page:"), _display_(Seq[Any](page+1)), format.raw("</li>\n\t\t\t"),
					_display_(Seq[Any](if((page+1)*Integer.decode(Messages("list.row")) >= maxColumn){
						// Rows per page come from the "list.row" message through Integer.decode,
						// which throws NumberFormatException if that text is not a number. With 10
						// rows and maxColumn 25, page 1 gives 20 < 25 so next is live, while page
						// 2 gives 30 >= 25 so it is disabled.
						_display_(Seq[Any](format.raw("\n\t\t\t\t<li class=\"next disabled\">next &rarr;</li>\n\t\t\t")))
					}else{
						_display_(Seq[Any](format.raw("\n\t\t\t\t<li class=\"next\"><a href=\""),
						_display_(Seq[Any](link(page + 1))), format.raw("\">next</a></li>\n\t\t\t")))
					})),
			format.raw("\n\t\t</ul>\n\t</div>\n\t<br />\n\t<a href=\"/list?page=0&key=\">"),
			_display_(Seq[Any](Messages("title6"))),
			format.raw("</a>\n\t&nbsp\n\t<a href=\"/projectCreate\">"),
			_display_(Seq[Any](Messages("title8"))),
            format.raw("</a>\n    &nbsp\n    <a href=\"/\">"),
            _display_(Seq[Any](Messages("link.title1"))),
			format.raw("</a>\n\t\n")))
		})))}
	}

    // render and f are the Template5 entry points; both pass lang explicitly to apply.
    def render(projects: Query[Project], maxColumn: Int, key: String, page: Int, lang: Lang): Html = apply(projects, maxColumn, key, page)(lang)

    // Returns a function that takes the four page arguments, then a Lang, and only then calls
    // apply.
    def f: (Query[Project], Int, String, Int) => Lang => Html = (projects, maxColumn, key, page) => (lang) => apply(projects, maxColumn, key, page)(lang)

    // Returns this same singleton object.
    def ref: this.type = this
}
